package app.task;

import androidx.constraintlayout.helper.widget.Carousel;

import host.OwnerHost;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose action depends on kind: 0 calls Carousel.refresh on the target, and any other value
 * takes the default branch.
 */
public final class CarouselTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Carousel) this.target).refresh();
                return;
            default:
                OwnerHost host = (OwnerHost) this.target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                throw null;
        }
    }

    /**
     * kind must match the target type, 0 for a Carousel and anything else for an OwnerHost, or the
     * cast in run fails.
     */
    public CarouselTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
