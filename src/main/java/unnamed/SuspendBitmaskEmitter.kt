package unnamed

/**
 * Values come out in ascending bit order within each word, and the high word's values always
 * follow the low word's.
 */
class SuspendBitmaskEmitter(private val state: EmitterState) {
    // Yields the listed values first, then every set bit of the low word and of the high word above it.
    suspend fun SequenceScope<Long>.emitAll() {
        val hi = state.highBits
        val offset = state.base
        val lo = state.lowBits

        val values = state.values
        if (values != null) {
            values.forEach { yield(it) }
        }

        if (lo != 0L) {
            for (i in 0 until Long.SIZE_BITS) {
                if ((lo and (1L shl i)) != 0L) yield(offset + i)
            }
        }

        if (hi != 0L) {
            for (i in 0 until Long.SIZE_BITS) {
                // Bit i of the high word stands for offset + 64 + i; with offset 10, bit 3 yields
                // 77.
                if ((hi and (1L shl i)) != 0L) yield(offset + i + Long.SIZE_BITS)
            }
        }
    }
}
