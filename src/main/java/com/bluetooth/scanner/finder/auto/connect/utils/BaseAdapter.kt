/*
 * Base for RecyclerView list adapters whose items are diffed by the given callback; each row is
 * bound by passing the item at its position to the holder's bindData.
 */
package com.bluetooth.scanner.finder.auto.connect.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T : Any,
        VH : BaseBindingViewHolder<in T, out ViewBinding>> : ListAdapter<T, VH> {
    constructor(itemDifCallback: DiffUtil.ItemCallback<T>) : super(itemDifCallback)
    override fun onBindViewHolder(holder: VH, position: Int) {
        with(holder) {
            bindData(getItem(position))
        }
    }
}
