// Stand-in for SmartRefreshLayout 1.x (not served): RefreshHeader, the type of a refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
