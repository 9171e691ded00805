package org.strongswan.android.service

import android.service.wallpaper.WallpaperService
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import app.vpn.DelayedJob
import app.vpn.LayoutIds
import app.vpn.notify.SubscribeAction
import app.vpn.notify.WallpaperDestroyAction
import java.util.concurrent.TimeUnit

/**
 * The app's live wallpaper: a surface shows wallpaper_layout; a short timer ticks with
 * [SubscribeAction] and, when it ends, [WallpaperDestroyAction] draws the last frame and finishes
 * the surface.
 */
class MyWallPaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = WallpaperEngine()

    inner class WallpaperEngine : Engine() {
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val timer = DelayedJob(0, TimeUnit.SECONDS, 3)
            // These casts are unchecked. Each action must accept a DelayedJob and a Long, or the
            // call fails at run time.
            @Suppress("UNCHECKED_CAST")
            timer.addListener(SubscribeAction.INSTANCE as Function2<DelayedJob, Long, Unit>)
            @Suppress("UNCHECKED_CAST")
            timer.callbacks.add(WallpaperDestroyAction(this@MyWallPaperService, holder) as Function2<DelayedJob, Long, Unit>)
            // Both listeners are attached before the timer starts.
            timer.start()
        }
    }

    companion object {
        /** Draws wallpaper_layout, sized to the surface, on [holder]'s canvas. */
        @JvmStatic
        fun drawSurface(service: MyWallPaperService, holder: SurfaceHolder) {
            // lockCanvas returns null while the surface is not ready, and the frame is then
            // skipped.
            val canvas = holder.lockCanvas() ?: return
            // Inflated with no parent, so the root's layout params are ignored and the size comes
            // only from the measure specs.
            val view = LayoutInflater.from(service).inflate(LayoutIds.wallpaper_layout, null)
            // EXACTLY specs force the view to the canvas size. Measure and layout must run before
            // draw, or the view draws at zero size.
            view.measure(View.MeasureSpec.makeMeasureSpec(canvas.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(canvas.height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, canvas.width, canvas.height)
            view.draw(canvas)
            // Every successful lockCanvas must be paired with this call, which posts the frame and
            // releases the canvas.
            holder.unlockCanvasAndPost(canvas)
        }

        /** Ends the surface's run: the last frame stays as drawn and nothing more is posted to it. */
        @JvmStatic
        fun finishSurface(service: MyWallPaperService, holder: SurfaceHolder) {
        }
    }
}
