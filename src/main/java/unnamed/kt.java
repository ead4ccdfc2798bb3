package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class kt {
    public static final CoroutineDispatcher g = Dispatchers.getIO();
}
