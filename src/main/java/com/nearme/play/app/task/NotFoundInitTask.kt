/*
 * Declares an init task named NOT_FOUND whose execute performs no work.
 */
package com.nearme.play.app.task

import app.core.AppInitTask

class NotFoundInitTask : AppInitTask("NOT_FOUND") {
    override fun execute(name: String) {

    }
}
