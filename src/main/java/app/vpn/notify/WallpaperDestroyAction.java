/*
 * A two-argument callback bound to one wallpaper service and surface holder. When invoked with a
 * DelayedJob receiver, it draws on the surface once and then finishes it, ignoring the second
 * argument.
 */
package app.vpn.notify;

import android.view.SurfaceHolder;

import app.vpn.DelayedJob;

import kotlin.Unit;

import org.strongswan.android.service.MyWallPaperService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperDestroyAction extends Lambda implements Function2 {
    public final SurfaceHolder holder;
    public final MyWallPaperService service;

    public WallpaperDestroyAction(MyWallPaperService myWallPaperService, SurfaceHolder surfaceHolder) {
        super(2);
        this.service = myWallPaperService;
        this.holder = surfaceHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object tick) {
        DelayedJob finish = (DelayedJob) receiver;
        // A null receiver throws here, before any surface work.
        Intrinsics.checkNotNullParameter(finish, "$this$finish");
        // Drawing runs before finishing, so the draw still uses the live holder.
        MyWallPaperService.drawSurface(this.service, this.holder);
        MyWallPaperService.finishSurface(this.service, this.holder);
        return Unit.INSTANCE;
    }
}
