package app.core

object EmptyTask : AppInitTask("inner_default_empty_task") {
    /**
     * Overridden with an empty body, so this task's name is never validated.
     */
    override fun validateName(name: String) {
        // empty
    }

    override fun execute(name: String) {
        // empty: the task does nothing
    }
}
