/*
 * Checks that post returns null instead of throwing when the server was stopped before the
 * request.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends ServerTest {

    @Test
    public void postReturnsNullWhenServerCannotBeReached() {
        String url = ApiConstants.categoriesUrl;
        server.stop(0);

        assertNull(new ApiClient().post(url));
    }
}
