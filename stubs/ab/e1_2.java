// Bridge, under its R8 name, to kotlinx.coroutines.JobImpl: a new real Job, a child of parent when one is given.
package ab;

import kotlinx.coroutines.JobKt;

public class e1_2 extends b1_2 {
    public e1_2(b1_2 parent) {
        super(JobKt.Job(parent == null ? null : parent.job));
    }
}
