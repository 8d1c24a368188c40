// Stand-in for SmartRefreshLayout 1.x (not served): RefreshLayout, the type the refresh listener is handed (the app
// calls the layout's methods on SmartRefreshLayout itself).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
