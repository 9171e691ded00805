// Stand-in for BRV's BindingAdapter (the BRV library is not served): a RecyclerView adapter that
// maps each model class to an item layout, binds models to their rows and dispatches clicks.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemBind
import java.lang.reflect.Modifier

/**
 * Maps each model to an item layout whose id is also the view type: typePool's exact class comes
 * first, then the first registered interface the model implements, else it throws. Headers precede
 * items, and setting models replaces only items. Clicks are wired when a holder is created, so
 * register them before rows appear; binding sets the model, runs its ItemBind, then onBind.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    /** Layout of each model class: `model.(position) -> layout id`. */
    @JvmField
    val typePool = HashMap<Class<*>, Function2<Any, Int, Int>>()
    private val interfacePool = LinkedHashMap<Class<*>, Function2<Any, Int, Int>>()

    @JvmField
    var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var lastClickTime = 0L

    private val headers = ArrayList<Any?>()
    private val items = ArrayList<Any?>()

    var models: List<Any?>?
        get() = items
        set(value) {
            items.clear()
            value?.let { items.addAll(it) }
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) {
            addInterfaceType(M::class.java, block as Function2<Any, Int, Int>)
        } else {
            typePool[M::class.java] = block as Function2<Any, Int, Int>
        }
    }

    fun addInterfaceType(type: Class<*>, block: Function2<Any, Int, Int>) {
        interfacePool[type] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg ids: Int, block: BindingViewHolder.(Int) -> Unit) {
        ids.forEach { clickListeners[it] = block }
    }

    /** Like [onClick], but a click within 500 ms of the previous one is dropped. */
    fun onFastClick(vararg ids: Int, block: BindingViewHolder.(Int) -> Unit) {
        onClick(*ids) { id ->
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= 500) {
                lastClickTime = now
                block(id)
            }
        }
    }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = headers.size + items.size
        items.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    fun addHeader(model: Any?) {
        headers.add(model)
        notifyItemInserted(headers.size - 1)
    }

    private fun modelAt(position: Int): Any? =
        if (position < headers.size) headers[position] else items[position - headers.size]

    override fun getItemCount(): Int = headers.size + items.size

    override fun getItemViewType(position: Int): Int {
        val model = modelAt(position) ?: throw IllegalStateException("No model at $position")
        val mapper = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No item layout for ${model.javaClass.name}")
        return mapper.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            val view = if (holder.itemView.id == id) holder.itemView else holder.itemView.findViewById<View>(id)
            view?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = modelAt(position)
        (holder.model as? ItemBind)?.onBind(holder)
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null
        val context: Context get() = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M
    }
}
