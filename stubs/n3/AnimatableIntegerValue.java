// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.model.animatable.AnimatableIntegerValue,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package n3;

import java.util.List;

public class AnimatableIntegerValue {
    public final List keyframes;

    public AnimatableIntegerValue(List keyframes) {
        this.keyframes = keyframes;
    }
}
