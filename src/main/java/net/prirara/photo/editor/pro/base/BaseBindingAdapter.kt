/*
 * Generic RecyclerView adapter. Subclasses give one row layout and fill each row in onConvert,
 * while this class owns the item list and the tap handling.
 */
package net.prirara.photo.editor.pro.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row layout, bound by onConvert; a tap on a row calls the listener with that row's item.
 */
abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<BaseBindingAdapter.BaseViewHolder>() {
    /**
     * A private copy: setItems replaces its content, so later changes to the caller's list do not
     * show until setItems runs again.
     */
    private val items = ArrayList<T>()

    /**
     * The setter is renamed on the JVM so it does not clash with setOnItemClickListener, which
     * takes the same function type.
     */
    @set:JvmName("assignOnItemClickListener")
    var onItemClickListener: ((T) -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun onConvert(holder: BaseViewHolder, item: T, position: Int)

    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (T) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // Set on every bind, so a recycled row reports its current item. The listener is read at
        // tap time, so one assigned later still applies.
        holder.containerView.setOnClickListener { onItemClickListener?.invoke(item) }
        onConvert(holder, item, position)
    }

    override fun getItemCount() = items.size

    class BaseViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
}
