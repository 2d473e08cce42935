package flows

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow (kotlinx's asStateFlow), under the name the view models create it by. */
class StateFlowView<T>(flow: StateFlow<T>) : StateFlow<T> by flow
