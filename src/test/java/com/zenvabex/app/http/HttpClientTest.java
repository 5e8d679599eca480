/*
 * Checks how HttpClient delivers responses to DefaultApiCallback subclasses by making real
 * requests to the local test server and comparing the events each Recorder logs. A successful GET
 * and a form POST must each produce finish then success on the main thread. A business error, a
 * non-JSON body and an unreachable origin must each produce finish followed by the matching error
 * or failure. The last case repoints the app.api.origin system property and re-runs init, so the
 * property and the client singleton are shared state that must be restored afterwards.
 */
package com.zenvabex.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.zenvabex.app.AppTestBase;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.http.callback.DefaultApiCallback;
import com.zenvabex.app.http.result.LoginResult;
import com.zenvabex.app.repository.AccountRepository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/** HttpClient and its enveloped callbacks, against the backend stand-in, as every job's request uses them. */
public class HttpClientTest extends AppTestBase {

    /** Records what reaches a callback, in order, and whether it all ran on the main thread. */
    private static class Recorder<T> extends DefaultApiCallback<T> {
        /**
         * Events in arrival order, for example [finish, success]; tests assert on the whole list,
         * so any extra callback would fail them.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Starts true and can only turn false: once any callback runs off the main looper it stays
         * false.
         */
        boolean onMain = true;

        private void record(String event) {
            // AND-accumulates, so a single off-main callback clears the flag for the rest of the
            // recorder's life.
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            events.add(event);
        }

        @Override
        public void onFinish() {
            record("finish");
        }

        @Override
        public void onSuccess(Call call, T result) {
            record("success");
        }

        @Override
        public void onError(Call call, BaseResult result) {
            // Prefixes the server's msg so assertions can tell which business error arrived.
            record("error:" + result.msg);
        }

        @Override
        public void onFailure(Call call, Exception e) {
            record("failure:" + e.getMessage());
        }
    }

    private static void answered(Recorder<?> callback) {
        // Every expected sequence is two events long, finish plus one outcome, so reaching size 2
        // marks the answer complete; a callback that fired only once makes this wait time out.
        waitFor("an answer", () -> callback.events.size() == 2);
    }

    @Test
    public void getAndFormPostAnswerOnTheMainThreadWithOnFinishFirst() {
        Recorder<BaseResult> get = new Recorder<BaseResult>() {};
        // A full URL on the production host; the unreachable case below shows the client routes
        // such URLs to the configured origin instead.
        HttpClient.getInstance().get("https://sys.marketplace.example/app/setting/getSettings", get);
        Recorder<BaseResult> post = new Recorder<BaseResult>() {};
        // Goes through AccountRepository so the POST is built as a form, as in the app; both
        // requests are in flight before either wait starts.
        AccountRepository.getInstance().sendCode("13900000000", "login", post);
        answered(get);
        answered(post);
        assertEquals(Arrays.asList("finish", "success"), get.events);
        assertEquals(Arrays.asList("finish", "success"), post.events);
        assertTrue(get.onMain && post.onMain);
        assertNotNull(server.state().lastCode("13900000000"));   // the form's fields reached the server
    }

    @Test
    public void businessErrorsBadBodiesAndNetworkFailuresReachTheirCallbacks() throws Exception {
        Recorder<LoginResult> refused = new Recorder<LoginResult>() {};
        AccountRepository.getInstance().loginWithPassword("13900000000", "wrong123", refused);
        answered(refused);
        // A wrong password gets a well-formed envelope that reports a business error, so it
        // reaches onError with the server's msg, not onFailure.
        assertEquals(Arrays.asList("finish", "error:账号或密码错误"), refused.events);

        Recorder<BaseResult> page = new Recorder<BaseResult>() {};
        HttpClient.getInstance().get(server.origin() + "/h5/help.html", page);   // HTML, not an envelope
        answered(page);
        // A body that cannot be parsed as the envelope ends in onFailure with the client's
        // parse-error message.
        assertEquals(Arrays.asList("finish", "failure:服务端返回JSON解析错误"), page.events);

        int closed;
        // Binding port 0 yields a free port; closing the socket leaves nothing listening there, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The origin is read when init runs, so the property must be set before re-initialising.
        System.setProperty("app.api.origin", "http://127.0.0.1:" + closed);
        try {
            HttpClient.getInstance().init(RuntimeEnvironment.getApplication(), new HttpClient.HttpConfig());
            Recorder<BaseResult> unreachable = new Recorder<BaseResult>() {};
            HttpClient.getInstance().get("https://sys.marketplace.example/app/setting/getSettings", unreachable);
            answered(unreachable);
            assertEquals("finish", unreachable.events.get(0));
            // Only the prefix is checked because the message comes from the network stack; the
            // full event is passed as the assertion text for diagnosis.
            assertTrue(unreachable.events.get(1), unreachable.events.get(1).startsWith("failure:"));
        } finally {
            System.setProperty("app.api.origin", server.origin());
            HttpClient.getInstance().init(RuntimeEnvironment.getApplication(), new HttpClient.HttpConfig());
        }
    }
}
