package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class dw {
    public static final Dispatchers a = Dispatchers.INSTANCE;
}
