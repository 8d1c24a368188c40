// Stand-in for Baidu's clusterutil (not served): a group of nearby items. The stand-in ClusterManager groups nothing, so
// no Cluster is ever made; the type is what the app's listeners name.
package com.baidu.mapapi.clusterutil.clustering;

public interface Cluster<T extends ClusterItem> {
}
