// Stand-in, under its R8 name, for okhttp's CookieJar (c = saveFromResponse, b = loadForRequest),
// as the R8 bucket app/service/ServiceUtils calls it (only those members); nothing in the app reaches that path.
package ib;

import java.util.List;

public interface k_2 {
    void c(r_2 url, List cookies);

    void b(r_2 url);
}
