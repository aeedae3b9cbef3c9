/*
 * Robolectric tests that drive the pad through real touch events and clicks, then check the tool
 * states, the drawn pixels, the multipart request sent, how replies and failures are shown, and
 * the saved history. A MockWebServer returns the solver replies, and RetrofitClient.baseUrl points
 * at it. Because PhotoEditor's lists are static, each test empties them first. Replies arrive
 * through the main looper, so the tests idle it in a loop until the progress bar hides.
 */
package app.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.math.scanner.maths.solver.equation.solution.camera.R;
import com.math.scanner.maths.solver.equation.solution.camera.activity.MathSolutionActivity;
import com.math.scanner.maths.solver.equation.solution.camera.photoeditor.PhotoEditor;

import data.HistoryStore;
import databinding.MathDrawingFragmentBinding;
import network.RetrofitClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import utils.LanguageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MathDrawingFragmentTest {
    /**
     * Started fresh for each test and shut down after it; some tests shut it early so that the
     * connection fails.
     */
    private final MockWebServer server = new MockWebServer();
    private HostActivity activity;
    private MathDrawingFragment pad;
    private MathDrawingFragmentBinding binding;

    @Before
    public void startApp() throws Exception {
        // The static lists survive from one test to the next in the same process, so leftover
        // strokes would skew counts and tool states.
        PhotoEditor.drawnViews.clear();
        PhotoEditor.redoViews.clear();
        server.start();
        // getClient reads baseUrl on each call, so every request from the pad reaches this server.
        RetrofitClient.baseUrl = server.url("/").toString();
        openPad();
    }

    private void openPad() {
        // setup runs create, start and resume, so the pad fragment and its binding exist once it
        // returns.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        pad = (MathDrawingFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        binding = pad.getBinding();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void stroke(float fromX, float fromY, float toX, float toY) {
        // A stroke is a down at the start point, one move to the end point and an up there, so
        // each call adds one straight path.
        for (float[] touch : new float[][] {{MotionEvent.ACTION_DOWN, fromX, fromY}, {MotionEvent.ACTION_MOVE, toX, toY}, {MotionEvent.ACTION_UP, toX, toY}}) {
            // The action is kept as a float in the array and cast back to int for
            // MotionEvent.obtain.
            binding.photoEditorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) touch[0], touch[1], touch[2], 0));
        }
    }

    private void solve(MockResponse reply) throws Exception {
        // A null reply enqueues nothing, for the case where the server is already down.
        if (reply != null) {
            server.enqueue(reply);
        }
        stroke(20, 100, 200, 100);
        binding.ivSave.performClick();
        // Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper each time so the
        // posted callback runs, and stops as soon as the progress bar is no longer visible.
        for (int i = 0; i < 250 && binding.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MockResponse reply(String json) {
        return new MockResponse().setBody(json);
    }

    /**
     * Save and clear switch on and off together, and tvSave drops to half alpha when off; undo and
     * redo alphas are checked separately, 1 when usable and 0.5 when not.
     */
    private void assertControls(boolean saveOn, float undoAlpha, float redoAlpha) {
        assertEquals(saveOn, binding.ivSave.isEnabled());
        assertEquals(saveOn, binding.ivClear.isEnabled());
        assertEquals(saveOn ? 1f : 0.5f, binding.tvSave.getAlpha(), 0);
        assertEquals(undoAlpha, binding.ivUndo.getAlpha(), 0);
        assertEquals(redoAlpha, binding.ivRedo.getAlpha(), 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void penAndEraserStrokesShowInTheCapturedDrawing() {
        // A fresh pad has nothing to save, clear, undo or redo.
        assertControls(false, 0.5f, 0.5f);
        stroke(20, 100, 200, 100);
        assertControls(true, 1f, 0.5f);
        Bitmap drawn = pad.captureViewBitmap(binding.photoEditorView);
        // (100, 100) lies on the line along y = 100; (100, 90) is expected to stay background
        // white, 10 pixels off it.
        assertEquals(Color.BLACK, drawn.getPixel(100, 100));
        assertEquals(Color.WHITE, drawn.getPixel(100, 90));

        binding.ivEraser.performClick();
        // A vertical eraser stroke along x = 100 crosses the first line at (100, 100).
        stroke(100, 80, 100, 120);
        binding.ivPen.performClick();
        // Back to the pen for a second line drawn after the erase.
        stroke(20, 150, 200, 150);
        Bitmap erased = pad.captureViewBitmap(binding.photoEditorView);
        // Cleared where the eraser crossed, while ink at (40, 100), away from the eraser, and the
        // later line at y = 150 both remain.
        assertEquals(Color.WHITE, erased.getPixel(100, 100));
        assertEquals(Color.BLACK, erased.getPixel(40, 100));
        assertEquals(Color.BLACK, erased.getPixel(100, 150));
    }

    @Test
    public void undoRedoAndClearMoveStrokesAndSetTheControls() {
        stroke(20, 100, 200, 100);
        stroke(20, 150, 200, 150);
        // With two strokes, one undo leaves one drawn and one to redo, so every control is on.
        binding.ivUndo.performClick();
        assertEquals(1, PhotoEditor.drawnViews.size());
        assertControls(true, 1f, 1f);
        binding.ivUndo.performClick();
        // The second undo empties drawnViews and the third has nothing to move, so redo holds 2
        // while save, clear and undo go off.
        binding.ivUndo.performClick();
        assertEquals(2, PhotoEditor.redoViews.size());
        assertControls(false, 0.5f, 1f);
        // Redo brings one stroke back; save and undo return, but clear is expected to stay off at
        // this point.
        binding.ivRedo.performClick();
        assertEquals(1, PhotoEditor.drawnViews.size());
        assertTrue(binding.ivSave.isEnabled());
        assertFalse(binding.ivClear.isEnabled());
        assertEquals(1f, binding.ivUndo.getAlpha(), 0);

        stroke(20, 200, 200, 200);
        // A new stroke empties redoViews, so redo falls back to half alpha.
        assertEquals(0, PhotoEditor.redoViews.size());
        assertControls(true, 1f, 0.5f);
        // Clearing empties the strokes and is also expected to disable the eraser.
        binding.ivClear.performClick();
        assertEquals(0, PhotoEditor.drawnViews.size());
        assertControls(false, 0.5f, 0.5f);
        assertFalse(binding.ivEraser.isEnabled());
    }

    @Test
    public void savedDrawingIsSolvedAndShown() throws Exception {
        // Stored before the solve so that the request carries hindi as its language part.
        LanguageUtils.setLanguage(activity, "hi");
        solve(reply("{\"success\":true,\"value\":\"x=2\",\"answer\":\"2\"}"));
        // takeRequest gives the first request the server received; its multipart body is searched
        // for each part name and value below.
        String sent = server.takeRequest().getBody().readUtf8();
        for (String part : new String[] {"name=\"math_image\"; filename=\"drawingImage.jpg\"", "name=\"output_format\"", "latex",
                "name=\"theme\"", "light", "name=\"language\"", "hindi", "name=\"version\"", "16.2"}) {
            // The part itself serves as the failure message, naming what was not found.
            assertTrue(part, sent.contains(part));
        }
        // The reply's value is expected to be wrapped in \( and \) before it is loaded into
        // mathView.
        assertEquals("\\(x=2\\)", shadowOf(binding.mathView).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, binding.ivSave.getVisibility());
        assertEquals(View.VISIBLE, binding.llShowStep.getVisibility());
        assertTrue(binding.ivPen.isEnabled());
    }

    @Test
    public void failedSolvesToastAndGiveTheToolsBack() throws Exception {
        // Each case must end in the same failure state: an HTTP 500, success false, an empty
        // value, a 204 with no body, and no server at all.
        MockResponse[] failures = {new MockResponse().setResponseCode(500), reply("{\"success\":false,\"value\":\"x\"}"),
                reply("{\"success\":true,\"value\":\"\"}"), new MockResponse().setResponseCode(204), null};
        for (MockResponse failure : failures) {
            // Null marks the last case: the server is shut so the connection fails, and solve then
            // enqueues nothing.
            if (failure == null) {
                server.shutdown();
            }
            // Reset so that the toast checked comes from this case only.
            ShadowToast.reset();
            solve(failure);
            assertEquals(activity.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, binding.progressBar.getVisibility());
            // The tools come back after a failure, so the user can keep drawing and try again.
            assertTrue(binding.ivPen.isEnabled() && binding.ivUndo.isEnabled() && binding.ivClear.isEnabled());
            assertEquals(View.GONE, binding.llShowStep.getVisibility());
        }
    }

    @Test
    public void leavingThePadBeforeAFailedReplyDoesNotCrash() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // The first attempt removes the pad before a 500 reply arrives, the second before a failed
        // connection; the test passes only if neither late callback throws.
        for (int attempt = 0; attempt < 2; attempt++) {
            if (attempt == 1) {
                server.shutdown();
                // A new pad is needed because the first one was removed.
                openPad();
            }
            stroke(20, 100, 200, 100);
            binding.ivSave.performClick();
            activity.getSupportFragmentManager().beginTransaction().remove(pad).commitNow();
            // About one second of idling lets the reply or failure arrive after the pad is gone.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void stepsStoreTheAnswerAndOpenTheSolution() throws Exception {
        // One numeric answer and two no-result answers that differ only in case, each solved and
        // followed to the solution page in turn.
        for (String answer : new String[] {"2", "no result found", "No Result Found"}) {
            solve(reply("{\"success\":true,\"value\":\"x=2\",\"answer\":\"" + answer + "\",\"get_result\":\"http://localhost/steps\"}"));
            binding.tvShowStep.performClick();
            Intent steps = shadowOf(activity).getNextStartedActivity();
            // Building the activity from the recorded intent shows which page address it was
            // given.
            MathSolutionActivity solution = Robolectric.buildActivity(MathSolutionActivity.class, steps).setup().get();
            // The WebView is the only child of the content frame, since MathSolutionActivity sets
            // it as its whole content.
            WebView page = (WebView) ((ViewGroup) solution.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("http://localhost/steps", shadowOf(page).getLastLoadedUrl());
        }
        // Only one row is expected: the answer 2 is stored, and neither no-result answer is,
        // whatever its case.
        assertEquals(1, new HistoryStore(activity).getAll().size());
        assertEquals("2", new HistoryStore(activity).getAll().get(0).getAsString("answer"));
    }
}
