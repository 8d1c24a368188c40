// Stand-in for the AgentWeb sample (not served): how a page is opened.
package com.just.agentweb.sample.bean;

public enum AgentType {
    COMMON
}
