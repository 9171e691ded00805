// Bridge, under its R8 name, to kotlinx.coroutines.Job: a context element holding a real Job; d() is cancel(cause)
// and b_2.a is Job.Key.
package ab;

import java.util.concurrent.CancellationException;
import ka.f_2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public class b1_2 extends f_2 {
    public final Job job;

    public b1_2(Job job) {
        super(job);
        this.job = job;
    }

    public void d(CancellationException cause) {
        job.cancel(cause);
    }

    public static final class b_2 implements f_2.Key<b1_2> {
        public static final b_2 a = new b_2();

        private b_2() {
        }

        @Override
        public b1_2 find(CoroutineContext context) {
            Job job = context.get(Job.Key);
            return job == null ? null : new b1_2(job);
        }
    }
}
