/*
 * Checks HttpManager's asynchronous request path against the test backend. Each request type
 * supplies only its path. The header config installed in setUp reads the static token on every
 * call, so a test changes credentials by assigning token before it sends. For paged lists, the
 * callback sees onParseMeta before onSuccess. A 401 response goes both to the session-expired
 * filter and to onFailure.
 */
package com.cyteza.app.common.net;

import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.net.api.NetHeaderConfig;
import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpManagerTest {
    /**
     * Read by the header config at request time. It is shared by all tests in this class, so each
     * test sets it before sending.
     */
    static String token = "";

    public static class NotePostRequest extends RequestData {
        public String title;

        @Override
        public String getPath() {
            return "/notes";
        }
    }

    public static class NoteGetRequest extends RequestData {
        public int page;

        @Override
        public String getPath() {
            // The page number goes into the query string, so page 2 requests /notes?page=2, and an
            // unset page sends page=0.
            return "/notes?page=" + page;
        }
    }

    public static class Note {
        public long id;
        public String title;
    }

    @Before
    public void setUp() {
        Backend.start();
        NetConfig.getInstance().setHeaderConfig(new NetHeaderConfig() {
            public String getApiToken() {
                return token;
            }

            public String getApiVersion() {
                return "v1";
            }

            public String getClientType() {
                return "DOCTOR";
            }
        }).setSessionExpiredFilter(null);
    }

    @Test
    public void pagedListGetsItsMetaBeforeData() {
        token = Backend.loginDoctor("13900000001").getString("token");
        for (int i = 0; i < 12; i++) {
            NotePostRequest post = new NotePostRequest();
            post.title = "n" + i;
            // A one-element array lets the callback set a flag that the wait lambda reads.
            final boolean[] done = {false};
            HttpManager.asyncRequest(post, new HttpManager.ResultCallback<Note>() {
                protected void onSuccess(Note data) { done[0] = data.id > 0; }

                protected void onFailure(int code, String msg) { throw new AssertionError(msg); }
            });
            // Each post finishes before the next starts, so the notes are created in order n0 to
            // n11.
            Backend.waitFor(() -> done[0]);
        }
        NoteGetRequest get = new NoteGetRequest();
        get.page = 2;
        final List<String> seen = new ArrayList<>();
        HttpManager.asyncRequest(get, new HttpManager.ResultCallback<ArrayList<Note>>() {
            ResponsePagination pagination;

            // Keeps the parsed pagination for onSuccess to read. If the meta arrived after the
            // data, pagination would still be null there.
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            protected void onSuccess(ArrayList<Note> data) {
                seen.add(pagination.currentPage + "/" + pagination.totalPages + ":" + data.size() + ":" + data.get(0).title);
            }

            protected void onFailure(int code, String msg) { seen.add("fail " + msg); }
        });
        Backend.waitFor(() -> !seen.isEmpty());
        // Twelve notes with two on page 2 of 2 means ten per page, and the first note on that page
        // is n1.
        assertEquals("2/2:2:n1", seen.get(0));
    }

    @Test
    public void unknownTokenFailsWith401AndAsksTheFilter() {
        token = "not-a-token";
        final List<String> seen = new ArrayList<>();
        NetConfig.getInstance().setSessionExpiredFilter((code, msg) -> seen.add("filter " + code));
        HttpManager.asyncRequest(new NoteGetRequest(), new HttpManager.ResultCallback<ArrayList<Note>>() {
            protected void onSuccess(ArrayList<Note> data) { seen.add("success"); }

            protected void onFailure(int code, String msg) { seen.add(code + " " + msg); }
        });
        // Both the filter and onFailure must report before the check, and the filter is expected
        // first.
        Backend.waitFor(() -> seen.size() == 2);
        assertEquals("[filter 401, 401 您的登录信息已失效，请重新登录]", seen.toString());
    }
}
