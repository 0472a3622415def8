// Stands in for the task-graph library's Kotlin builder functions (com.effective.android.anchors):
// they describe a start graph on an AnchorsManager and start it.
package com.effective.android.anchors

import app.core.TaskProvider

fun AnchorsManager.debuggable(debuggable: () -> Boolean): AnchorsManager = setDebuggable(debuggable())

fun AnchorsManager.taskFactory(factory: () -> TaskProvider): AnchorsManager = setTaskFactory(factory())

/** Names the tasks that must have finished before startUp returns. */
fun AnchorsManager.anchors(anchors: () -> Array<String>): AnchorsManager = addAnchors(*anchors())

/** The block returns the root task names; "A".sons("B", "C") inside it makes B and C wait for A. */
fun AnchorsManager.graphics(graphics: () -> Array<String>): AnchorsManager = buildGraph { graphics() }

fun AnchorsManager.startUp(): AnchorsManager = start()

/** Returns this task name, so calls nest: "A".sons("B".sons("C")). */
fun String.sons(vararg sons: String): String {
    AnchorsManager.addSons(this, *sons)
    return this
}
