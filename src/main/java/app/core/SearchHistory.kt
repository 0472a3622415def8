package app.core

import com.nearme.play.common.util.PrefHelper

object SearchHistory {
    private var history: MutableList<String>

    init {
        history = PrefHelper.getSearchUserHistory()?.let {
            if (it.isEmpty()) {
                mutableListOf()
            } else {
                it.split("\$\$").toMutableList()
            }
        } ?: mutableListOf()
    }

    fun clearHistory() {
        history.clear()
        PrefHelper.clearSearchUserHistory()
    }

    fun getHistory(): List<String> {
        return history
    }

    fun addHistory(inputText: String) {
        history.remove(inputText)
        history.add(0, inputText)
        if (history.size > 10) {
            history = history.subList(0, 10).toMutableList()
        }
        PrefHelper.setSearchUserHistory(history.joinToString("\$\$"))
    }
}
