package flows;

/** kotlinx.coroutines' MutableStateFlow(value) under the name several view models call it by. */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableStateFlow create(Object value) {
        return new MutableStateFlow(value);
    }
}
