/*
 * Tests the comment screen of an album, reached from its detail screen, reusing
 * GonggyueActivityTest's helpers for launch, taps, screen tracking and backend state. Each test
 * logs u1 in first. comments() opens the album's comment screen and waits until shafa_TextView is
 * visible before returning it. Posts are checked both on screen, through the
 * zuixinpinglun_TextView count label, and in the backend's comments array.
 */
package com.lanledex.charmmusic.Gonggonggequleibiao;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivityTest.click;
import static com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivityTest.find;
import static com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivityTest.idle;
import static com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivityTest.next;
import static com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivityTest.open;
import static com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivityTest.state;
import static com.lanledex.charmmusic.Gonggonggequleibiao.GonggyueActivityTest.tap;
import static org.junit.Assert.assertEquals;

/** The comments of an album, from its detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class CommentActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        // Logs in through a bare LogActivity before launch, so every post is made as u1.
        GonggyueActivityTest.login();
    }

    @After
    public void tearDown() {
        // Closes the screens next opened, then stops the backend.
        GonggyueActivityTest.closeAll();
        backend.stop();
    }

    private CommentActivity comments() throws Exception {
        GonggyueActivity detail = open(false, null, "梅兰芳唱腔选");
        click(detail.findViewById(R.id.qinglun_ImageView));
        CommentActivity screen = next(detail, CommentActivity.class);
        // Loading is asynchronous, so this polls, idling the looper each round, until
        // shafa_TextView is shown.
        Backends.await(() -> {
            idle();
            return screen.findViewById(R.id.shafa_TextView).getVisibility() == View.VISIBLE;
        });
        return screen;
    }

    private static void send(CommentActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.Login_pinglunL_editText)).setText(text);
        // click idles after the tap, giving the request time to start before callers wait on the
        // result.
        click(screen.findViewById(R.id.Fasong_ANNIU));
    }

    private static void shows(CommentActivity screen, String text) throws Exception {
        Backends.await(() -> {
            idle();
            // The whole label text, count included, must match; e.g. after two posts it reads
            // 最近评论(2).
            return text.equals(((TextView) screen.findViewById(R.id.zuixinpinglun_TextView)).getText().toString());
        });
    }

    @Test
    public void postReplyAndLikeAnAlbumComment() throws Exception {
        CommentActivity screen = comments();
        send(screen, "唱得真好");
        shows(screen, "最近评论(1)");
        // Tapping the first comment's text makes the next send a reply to it, which the backend
        // records with parentId cm1.
        tap(screen.getWindow().getDecorView(), "唱得真好");
        send(screen, "同感");
        shows(screen, "最近评论(2)");
        Backends.await(() -> {
            idle();
            return find(screen.getWindow().getDecorView(), "同感") != null;
        });
        RecyclerView list = screen.findViewById(R.id.pinglunjiazai_RecyclerView);
        // The like on the first row lands on the backend's first comment, as the assertion below
        // shows.
        click(list.getChildAt(0).findViewById(R.id.dianzan_LinearLayout));
        Backends.await(() -> {
            idle();
            return "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.commentLove_Textview)).getText().toString());
        });
        JSONArray all = state(backend, "comments");
        // Checks three facts at once: comment 0 belongs to album hja1, comment 1 replies to cm1,
        // and u1 is the one who liked comment 0.
        assertEquals("hja1 cm1 [\"u1\"]", all.getJSONObject(0).getString("albumId") + " "
                + all.getJSONObject(1).getString("parentId") + " " + all.getJSONObject(0).getJSONArray("loves"));
        send(screen, "再听一遍");
        shows(screen, "最近评论(3)");
        // After the reply, a plain send is top-level again, with no parentId.
        assertEquals("", state(backend, "comments").getJSONObject(2).optString("parentId"));
    }

    @Test
    public void anEmptyCommentIsRefusedOnTheScreenAndABlankOneByTheServer() throws Exception {
        CommentActivity screen = comments();
        send(screen, "");
        // An empty field is refused on the screen with no request, so no waiting is needed.
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        send(screen, "   ");
        // Blank text passes the screen's check, so the server's refusal arrives later as a toast;
        // String.valueOf keeps a null toast comparable.
        Backends.await(() -> "评论内容不能只有空格".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Neither attempt stored a comment.
        assertEquals(0, state(backend, "comments").length());
    }
}
