/*
 * Base row holder that wraps a view binding; subclasses fill the views in bindData, and a click on
 * the root reports the row's position to the optional callback.
 */
package com.bluetooth.scanner.finder.auto.connect.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewHolder<D : Any, out VB : ViewBinding>(
    protected val binding: VB,
    onItemClick: ((position: Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // Ignores clicks on a row that is being removed or not yet laid out, when the position
            // is NO_POSITION.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(bindingAdapterPosition)
            }
        }
    }

    abstract fun bindData(item: D)

    fun withBinding(block: VB.() -> Unit) = binding.block()
}
