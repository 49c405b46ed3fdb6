/*
 * Holds filter names and FilterType values as two parallel lists; addFilter appends to both, so
 * index i in one list pairs with index i in the other.
 */
package net.prirara.photo.editor.pro.normal.boken.utils

import java.util.LinkedList

import net.prirara.photo.editor.pro.utils.FilterType

class FilterList {

    var names: MutableList<String> = LinkedList()
    var filters: MutableList<FilterType> = LinkedList()

    fun addFilter(name: String, filter: FilterType) {
        names.add(name)
        filters.add(filter)
    }
}
