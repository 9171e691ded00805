package com.zennora.smart_wifi.bean

import android.graphics.Color
import androidx.lifecycle.LifecycleCoroutineScope
import com.drake.brv.BindingAdapter
import databinding.ItemVideoBinding
import com.drake.brv.item.ItemBind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.measurePing

/**
 * Binds one row: draws the cached ping right away, then measures again and redraws when the result
 * arrives.
 */
class VideoBean(var icon:Int, var title:String, var ping:Int,var url:String,private var lifecycleCoroutineScope: LifecycleCoroutineScope):ItemBind {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        holder.apply {
            val videoItem = ItemVideoBinding.bind(itemView)
            videoItem.icon.setImageResource(icon)
            videoItem.name.text=title
            // Latency above 100 ms is drawn in the warning color; exactly 100 and below use the
            // normal color.
            if (ping>100){
                videoItem.daleyTime.setTextColor(Color.parseColor("#FF574D"))
            }else{
                videoItem.daleyTime.setTextColor(Color.parseColor("#3985FF"))
            }

            // Zero means no measurement yet, so the label shows "--ms" instead of "0ms".
            if (ping==0){
                videoItem.daleyTime.text="--ms"
            }else{
                videoItem.daleyTime.text="$ping"+"ms"
            }
            // Measure the latency off the main thread, then refresh the label
            lifecycleCoroutineScope.launch(Dispatchers.IO) {
                // The stored ping is replaced, so a later bind of this item first shows this
                // result.
                ping = measurePing(url)
                // Views may only be touched on the main thread, so the label update switches back
                // from IO; a row rebound to another item meanwhile is left to that item.
                withContext(Dispatchers.Main) {
                    if (getModel<Any>() !== this@VideoBean) return@withContext
                    if (ping>100){
                        videoItem.daleyTime.setTextColor(Color.parseColor("#FF574D"))
                    }else{
                        videoItem.daleyTime.setTextColor(Color.parseColor("#3985FF"))
                    }

                    if (ping==0){
                        videoItem.daleyTime.text="--ms"
                    }else{
                        videoItem.daleyTime.text="$ping"+"ms"
                    }
                }
            }
        }
    }
}
