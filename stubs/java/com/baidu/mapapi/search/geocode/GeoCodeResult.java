// Stand-in for the Baidu search SDK (not served): the answer of a forward lookup, which the app never makes.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
