/*
 * Collects pointer positions into an unlimited channel and turns them into camera movement and a
 * fling. shouldReposition is the producer: it queues the historical and current positions of an
 * event's first change, skipping any whose directed axis value is zero. moveCameraToBounds is the
 * consumer: it drains everything queued, merges it with the extents it was given, feeds each delta
 * to the per-axis velocity trackers, dispatches the merged extents in one scroll, and then flings
 * the camera with the measured velocity. The channel and the velocity trackers are the state the
 * two sides share.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class MapBoundsTracker(
    mapBounds: MapBounds,
    cameraController: CameraController,
    boundsState: BoundsState
) : BoundsTrackerBase(mapBounds, cameraController, boundsState) {

    private var mapState: MapState? = null
    private val boundsFlow = Channel<BoundsExtents>(Channel.UNLIMITED)

    suspend fun moveCameraToBounds(state: MapBounds, extents: BoundsExtents) {
        var total = extents
        // The delta packs two floats in one long, x in the high 32 bits and y in the low 32 bits.
        velocityTrackers.x.addPoint(Float.fromBits((extents.delta shr 32).toInt()), extents.timeMillis)
        velocityTrackers.y.addPoint(Float.fromBits((extents.delta and 0xffffffffL).toInt()), extents.timeMillis)

        // Picks up every extent queued by shouldReposition since the last drain, so one scroll
        // covers all of them.
        val merged = drainAndMerge(boundsFlow)
        if (merged != null) {
            velocityTrackers.x.addPoint(Float.fromBits((merged.delta shr 32).toInt()), merged.timeMillis)
            velocityTrackers.y.addPoint(Float.fromBits((merged.delta and 0xffffffffL).toInt()), merged.timeMillis)
            total = total.merge(merged)
        }

        runScroll { dispatchExtents(state, total) }

        // Float.MAX_VALUE leaves the velocity effectively uncapped; the two axes are packed back
        // into one long.
        val velocity = packFloats(velocityTrackers.x.velocity(Float.MAX_VALUE), velocityTrackers.y.velocity(Float.MAX_VALUE))
        cameraController.fling(FlingVelocity(velocity))
    }

    fun shouldReposition(event: InputEvent): Boolean {
        val change = event.changes.firstOrNull()
        var needsUpdate = false

        if (change != null) {
            for (sample in change.history()) {
                // Negates both packed coordinates, as described by the SIGN_BITS comment.
                val offset = sample.position xor SIGN_BITS
                if (bounds.axisValue(bounds.applyDirection(offset)) != 0.0f) {
                    val result = boundsFlow.trySend(BoundsExtents(offset, sample.uptime, false))
                    // Once any send succeeds the result stays true; with unlimited capacity a send
                    // fails only if the channel is closed.
                    needsUpdate = !result.isFailure || needsUpdate
                }
            }

            val offset = change.position xor SIGN_BITS
            // A type-12 event is queued even when its axis value is zero.
            val flagged = event.type == 12
            if (bounds.axisValue(bounds.applyDirection(offset)) != 0.0f || flagged) {
                val result = boundsFlow.trySend(BoundsExtents(offset, change.uptime, flagged))
                needsUpdate = !result.isFailure || needsUpdate
            }
        }

        return needsUpdate || forceConsume
    }

    companion object {
        // Flips the sign bit of both floats packed into a long.
        private const val SIGN_BITS = -0x7fffffff80000000L

        /** Drains all queued extents and merges them into one; null when none is queued. */
        @JvmStatic
        fun drainAndMerge(channel: Channel<BoundsExtents>): BoundsExtents? {
            // tryReceive never suspends, so the sequence ends as soon as the channel is empty.
            val pending = iterator {
                var next = channel.tryReceive().getOrNull()
                while (next != null) {
                    yield(next)
                    next = channel.tryReceive().getOrNull()
                }
            }
            var merged: BoundsExtents? = null
            // Folds from left to right: for queued a, b, c the result is a.merge(b).merge(c).
            while (pending.hasNext()) {
                var item = pending.next()
                if (merged != null) {
                    item = merged.merge(item)
                }
                merged = item
            }
            return merged
        }
    }
}
