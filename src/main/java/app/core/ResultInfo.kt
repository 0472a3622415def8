/*
 * Mutable holder for a result code, an optional title and an array of Aliases items.
 */
package app.core

class ResultInfo {
    var code:Int = 0
    var title:String? =  null
    var items:Array<Aliases> = arrayOf()
}
