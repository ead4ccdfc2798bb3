// Stand-in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder (used by Compose views).
package unnamed;

public final class PoolingListenerHolder {
}
