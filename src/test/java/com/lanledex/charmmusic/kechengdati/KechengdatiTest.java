/*
 * Tests of a lesson's quiz screen and its result screen, against a fresh backend with u1 logged in
 * through the VideoAndCourseTest helpers. The first test answers a single-choice, a
 * multiple-choice and a fill-in question through the screen's one button. It then reads the
 * server's marks, the result screen and the points added to the user. The second test ends the
 * session on the server and checks that the quiz shows the server's message instead of any
 * question.
 */
package com.lanledex.charmmusic.kechengdati;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanledex.charmmusic.Backends;
import com.lanledex.charmmusic.Gonggongshipin.VideogonggActivity;
import com.lanledex.charmmusic.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.lanledex.charmmusic.Gonggongshipin.VideoAndCourseTest.follow;
import static com.lanledex.charmmusic.Gonggongshipin.VideoAndCourseTest.login;
import static com.lanledex.charmmusic.Gonggongshipin.VideoAndCourseTest.logout;
import static com.lanledex.charmmusic.Gonggongshipin.VideoAndCourseTest.openLesson;
import static com.lanledex.charmmusic.Gonggongshipin.VideoAndCourseTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A lesson's quiz, marked by the server, and its result with the points earned. */
@RunWith(RobolectricTestRunner.class)
public class KechengdatiTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backends.start();
        // A login before each test and a logout after it keep a stored token from leaking into the
        // next test.
        login();
    }

    @After
    public void tearDown() {
        logout();
        backend.stop();
    }

    private static String text(Kechengdati1Activity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** Taps the quiz's one button once the question or its marks are shown. */
    private static void next(Kechengdati1Activity quiz) throws Exception {
        // Any of these views appearing means a question or its marks has been drawn, so the button
        // has something to act on.
        Backends.await(() -> quiz.findViewById(R.id.ll_zong) != null || quiz.findViewById(R.id.button_anniu) != null
                || quiz.findViewById(R.id.dijigetiankong_EditText) != null);
        quiz.findViewById(R.id.dati_Button).performClick();
        // Idling runs what the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void quizIsMarkedByTheServerAndItsResultAwardsThePoints() throws Exception {
        VideogonggActivity lesson = openLesson();
        press(lesson.findViewById(R.id.dati_button));
        Kechengdati1Activity quiz = follow(lesson, Kechengdati1Activity.class);
        Backends.await(() -> "单选题".equals(text(quiz, R.id.dati_leixing)));
        assertEquals("/3", text(quiz, R.id.dati_zongshu));
        // A press with no option chosen is refused with a toast and does not move on.
        next(quiz);
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        quiz.findViewById(R.id.button_anniu1).performClick();
        // With an option chosen, the press marks the answer: the right-or-wrong icon shows and the
        // button turns into "下一题".
        next(quiz);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.ImageView_duicuo1).getVisibility());
        assertEquals("下一题", text(quiz, R.id.dati_Button));
        next(quiz);

        assertEquals("多选题", text(quiz, R.id.dati_leixing));
        quiz.findViewById(R.id.button_anniu).performClick();
        quiz.findViewById(R.id.button_anniu1).performClick();
        // As with the first question, the first press marks the answer and the second one moves
        // on.
        next(quiz);
        next(quiz);

        assertEquals("填空题", text(quiz, R.id.dati_leixing));
        Backends.await(() -> quiz.findViewById(R.id.dijigetiankong_EditText) != null);
        ((EditText) quiz.findViewById(R.id.dijigetiankong_EditText)).setText("北京");
        next(quiz);
        // On the last question, after marking, the button reads "提交"; the next press submits the
        // quiz and starts the result screen.
        assertEquals("提交", text(quiz, R.id.dati_Button));
        next(quiz);

        KechengdatiWanActivity result = follow(quiz, KechengdatiWanActivity.class);
        JSONObject marked = backend.state.getJSONArray("hxAchievements").getJSONObject(0);
        // The server counted 2 of 3 answers correct, so the result shows 2/3 as "66%", one wrong
        // answer as "1题", and an award of +20 that raises u1's integral to 20.
        assertEquals("2", marked.getString("correctNumber"));
        Backends.await(() -> "+20".contentEquals(result.integral_TextView.getText()));
        assertEquals("2", result.dangqianshu_TextViewjieshu.getText().toString());
        assertEquals("/3", result.zongshu_TextViewjieshu.getText().toString());
        assertEquals("66%", result.accuracy_TextView.getText().toString());
        assertEquals("1题", result.errors_TextView.getText().toString());
        assertEquals("20", backend.users.get("u1").getString("integral"));
    }

    @Test
    public void quizAfterTheSessionEndedShowsTheServersMessage() throws Exception {
        VideogonggActivity lesson = openLesson();
        // Removing u1 from the backend after the lesson opens ends the session, so the quiz
        // request is answered with "请先登录".
        backend.users.remove("u1");
        press(lesson.findViewById(R.id.dati_button));
        Kechengdati1Activity quiz = follow(lesson, Kechengdati1Activity.class);
        Backends.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // No option button was ever built, so no question was shown.
        assertNull(quiz.findViewById(R.id.button_anniu));
    }
}
