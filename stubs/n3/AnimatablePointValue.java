// Stand-in, under its R8 name, for Lottie's com.airbnb.lottie.model.animatable.AnimatablePointValue,
// as the R8 bucket app/system/AppUtils calls it (only those members); nothing in the app reaches that path.
package n3;

import java.util.List;

public class AnimatablePointValue {
    public final List keyframes;

    public AnimatablePointValue(List keyframes) {
        this.keyframes = keyframes;
    }
}
