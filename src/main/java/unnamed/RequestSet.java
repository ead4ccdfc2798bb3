/*
 * Holds pending coroutine requests in a list backed by a 16-slot array, whose element type depends
 * on kind (1 gives RequestSlot, any other value gives RequestEntry), and either cancels or resumes
 * them all.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class RequestSet {
    public final RequestList requests;

    public RequestSet(byte kind) {
        switch (kind) {
            default:
                requests = new RequestList(new RequestEntry[16]);
                return;
            case 1:
                requests = new RequestList(new RequestSlot[16]);
                return;
        }
    }

    public void cancelAll(CancellationException cancellation) {
        RequestList list = this.requests;
        int size = list.size;
        // Continuations are copied out first, so the cancel loop walks a fixed snapshot even if
        // cancelling changes the list.
        CancellableContinuation[] requestArray = new CancellableContinuation[size];
        for (int index = 0; index < size; index++) {
            requestArray[index] = ((RequestEntry) list.content[index]).request;
        }
        for (int index = 0; index < size; index++) {
            CancellableContinuation request = requestArray[index];
            request.cancel(cancellation);
        }
        // Entries still present after every cancel are not removed here, only reported.
        if (list.size == 0) {
            return;
        }
        Logger.warn("uncancelled requests present");
    }

    public void completeAll() {
        RequestList list = this.requests;
        // until(0, size) yields first 0 and last size - 1, so size 3 resumes indices 0, 1 and 2,
        // while size 0 gives last -1 and skips straight to clear.
        IntSpan range = CommonUtils.until(0, list.size);
        int first = range.first;
        int last = range.last;
        if (first <= last) {
            while (true) {
                ((RequestEntry) list.content[first]).request.resumeWith(Unit.INSTANCE);
                if (first != last) {
                    first += 1;
                } else {
                    break;
                }
            }
        }
        list.clear();
    }
}
