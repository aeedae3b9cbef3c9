/*
 * Hosts a drawing pad where the user sketches a math expression with pen and eraser, then uploads
 * an image of the pad to a solver service and shows the LaTeX it returns. initViews builds the
 * PhotoEditor on the binding's editor view and wires the toolbar, while onClick and onViewAdded
 * keep each button's alpha and enabled state in step with the editor's static drawnViews and
 * redoViews lists. The save button passes a permission check, then saveDrawingToFile writes a JPEG
 * of the captured pad into the app's files directory, and uploadImage posts it as multipart form
 * data with language, theme and format fields. The Retrofit callback unlocks the tools, renders
 * the answer and wires a show-steps action that can record history and passes through an ad gate
 * before opening the solution screen.
 */
package app.solver;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ads.AdGateHelper;

import res.DrawableRes;
import res.IdRes;
import res.StringRes;

import databinding.MathDrawingFragmentBinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import base.BaseFragment;

import com.math.scanner.maths.solver.equation.solution.camera.activity.MathSolutionActivity;
import com.math.scanner.maths.solver.equation.solution.camera.model.NewResponseModel;
import com.math.scanner.maths.solver.equation.solution.camera.photoeditor.EditorViewType;
import com.math.scanner.maths.solver.equation.solution.camera.photoeditor.PhotoEditor;
import com.math.scanner.maths.solver.equation.solution.camera.photoeditor.PhotoEditorListener;
import com.math.scanner.maths.solver.equation.solution.camera.photoeditor.PhotoEditorView;

import data.HistoryStore;

import network.RetrofitClient;
import network.SolverApi;

import utils.LanguageUtils;
import utils.PermissionUtils;
import utils.ResourceUtils;

import java.io.File;
import java.io.FileOutputStream;

import mathlib.MathView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MathDrawingFragment extends BaseFragment<MathDrawingFragmentBinding> implements PhotoEditorListener {
    /**
     * Sent as the theme form field of each upload; it is set to "light" in the constructor and
     * again in initData, and no shown code assigns any other value.
     */
    private String themeMode;
    /**
     * Created in initViews; every use asserts it is non-null, so no toolbar handler may run before
     * initViews has built it.
     */
    private PhotoEditor photoEditor;

    private int selectedColor;
    /**
     * True after the eraser button is pressed, false after enterEditMode runs.
     */
    private boolean isErasing;

    public MathDrawingFragment() {
        themeMode = "light";
    }

    /**
     * Click target of the save button: the capture, save and upload run only when PermissionUtils
     * reports the permission granted; otherwise a short toast with the permission-required string
     * appears and nothing is written or sent.
     */
    private static final void checkStoragePermissionAndSave(MathDrawingFragment fragment, View view) {
        if (PermissionUtils.isGranted(fragment.requireContext())) {
            fragment.saveDrawingToFile();
        } else {
            Context context = fragment.requireContext();
            Toast.makeText(context, ResourceUtils.getString(context, StringRes.permissionRequired), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Run by the clear button: it wipes all strokes and returns the toolbar to the dimmed,
     * disabled state that initViews sets at start. It also hides the show-steps row and divider
     * and shows the save button again.
     */
    private final void enterPreviewMode() {
        PhotoEditor photoEditor = this.photoEditor;
        Intrinsics.checkNotNull(photoEditor);
        photoEditor.clearAll();
        getBinding().ivRedo.setAlpha(0.5f);
        getBinding().ivUndo.setAlpha(0.5f);
        getBinding().ivClear.setAlpha(0.5f);
        getBinding().tvSave.setAlpha(0.5f);
        getBinding().ivEraser.setAlpha(0.5f);
        getBinding().ivSave.setEnabled(false);
        getBinding().ivClear.setEnabled(false);
        getBinding().ivEraser.setEnabled(false);
        getBinding().llShowStep.setVisibility(View.GONE);
        getBinding().viewDivider.setVisibility(View.GONE);
        getBinding().ivSave.setVisibility(View.VISIBLE);
        // Calling enterEditMode last leaves the pen active after a clear, even if the eraser was
        // selected before.
        enterEditMode();
    }

    /**
     * The image always goes to the same path, Drawing/drawingImage.jpg under the app's internal
     * files directory, and FileOutputStream truncates it, so each save replaces the previous one.
     * An exception while writing is only printed: the progress bar and upload still follow, and
     * uploadImage sends whatever file exists, or no image part if none was created.
     */
    private final void saveDrawingToFile() {
        // mkdirs creates the Drawing directory on the first save; after that, exists() skips the
        // call.
        File rootFile = new File(requireContext().getFilesDir().getPath(), "Drawing");
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        File imageFilePath = new File(rootFile, "drawingImage.jpg");
        imageFilePath.deleteOnExit();
        try {
            FileOutputStream outputStream = new FileOutputStream(imageFilePath);
            PhotoEditorView photoEditorView = getBinding().photoEditorView;
            Intrinsics.checkNotNullExpressionValue(photoEditorView, "photoEditorView");
            Bitmap bm = captureViewBitmap(photoEditorView);
            if (bm != null) {
                // JPEG quality is 90 on the 0 to 100 scale.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            }
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress bar shown here is hidden again by each onResponse and onFailure path that
        // runs while the fragment is attached.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        String imagePath = imageFilePath.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(imagePath, "getAbsolutePath(...)");
        uploadImage(imagePath);
    }

    /**
     * Switches the editor back to pen drawing and resets both tool icons. It is reached from the
     * pen button and at the end of enterPreviewMode.
     */
    private final void enterEditMode() {
        getBinding().ivPen.setImageResource(DrawableRes.icPen);
        getBinding().ivEraser.setImageResource(DrawableRes.icEraser);
        isErasing = false;
        PhotoEditor photoEditor = this.photoEditor;
        Intrinsics.checkNotNull(photoEditor);
        photoEditor.setDrawingMode(true);
    }

    /**
     * Static entry point the anonymous upload Callback uses to unlock the tools.
     */
    public static final void enableControlsFor(MathDrawingFragment fragment) {
        fragment.enableControls();
    }

    /**
     * Reverses the five setEnabled(false) calls at the start of uploadImage. It changes neither
     * alpha nor the save button.
     */
    private final void enableControls() {
        getBinding().ivPen.setEnabled(true);
        getBinding().ivEraser.setEnabled(true);
        getBinding().ivUndo.setEnabled(true);
        getBinding().ivRedo.setEnabled(true);
        getBinding().ivClear.setEnabled(true);
    }

    /**
     * Pen, eraser, undo, redo and clear stay locked while the request is in flight. Each callback
     * path that runs with the fragment still added unlocks them again through enableControlsFor.
     */
    private final void uploadImage(String imagePath) {
        getBinding().ivPen.setEnabled(false);
        getBinding().ivEraser.setEnabled(false);
        getBinding().ivUndo.setEnabled(false);
        getBinding().ivRedo.setEnabled(false);
        getBinding().ivClear.setEnabled(false);
        MultipartBody.Part bodyImage;
        File file = new File(imagePath);
        // A missing file gives a null bodyImage, so the request goes out without an image part.
        if (file.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.get("multipart/form-data"), file);
            bodyImage = MultipartBody.Part.createFormData("math_image", file.getName(), requestBody);
        } else {
            bodyImage = null;
        }
        // Maps the app's language code to the language name sent to the solver
        String languageCode = LanguageUtils.getLanguage(requireContext());
        // The default "english" covers a null code, "en" and any code outside the table. For
        // example "hi" gives "hindi" and "pt" gives "Portuguese", with the capitalisation sent
        // exactly as written here.
        String language = "english";
        if (languageCode != null) {
            // The hash comparison only selects a branch, and equals then checks the exact code, so
            // a different string with the same hash keeps the default.
            int hashCode = languageCode.hashCode();
            if (hashCode != 3241) {
                if (hashCode != 3246) {
                    if (hashCode != 3329) {
                        if (hashCode != 3365) {
                            if (hashCode == 3588 && languageCode.equals("pt")) {
                                language = "Portuguese";
                            }
                        } else if (languageCode.equals("in")) {
                            language = "Indonesian";
                        }
                    } else if (languageCode.equals("hi")) {
                        language = "hindi";
                    }
                } else if (languageCode.equals("es")) {
                    language = "Spanish";
                }
            } else if (languageCode.equals("en")) {
            }
        }
        // Every text field uses the multipart/form-data media type. The output format is fixed to
        // "latex" and the API version field to a constant string.
        RequestBody languageRB = RequestBody.create(MediaType.get("multipart/form-data"), language);
        RequestBody latexOutputFormatRB = RequestBody.create(MediaType.get("multipart/form-data"), "latex");
        RequestBody apiVersionRB = RequestBody.create(MediaType.get("multipart/form-data"), "16.2");
        RequestBody themeRB = RequestBody.create(MediaType.get("multipart/form-data"), themeMode);
        // A new SolverApi proxy is created from the shared RetrofitClient on every upload.
        SolverApi solverApi = RetrofitClient.getClient().create(SolverApi.class);
        Intrinsics.checkNotNullExpressionValue(solverApi, "create(...)");
        // enqueue sends the request asynchronously. On Android, Retrofit delivers the callback on
        // the main thread by default, which the view changes in the handlers below depend on.
        solverApi.solve(bodyImage, latexOutputFormatRB, themeRB, languageRB, apiVersionRB).enqueue(new Callback<NewResponseModel>() {
            // Completion callback handed to the ad gate: it ignores coins and isEvent and opens
            // the solution screen.
            public static Unit onAdFinished(MathDrawingFragment fragment, Response<NewResponseModel> response, boolean coins, boolean isEvent) {
                return openSolutionActivity(fragment, response, coins, isEvent);
            }

            // Runs when show steps is tapped. It stores the result in HistoryStore unless the
            // answer equals exactly "no result found" or "No Result Found" (any other casing is
            // stored), then shows the ad gate. The solution screen opens only when the gate calls
            // back.
            private static final void openSolution(MathDrawingFragment fragment, Response<NewResponseModel> response, View view) {
                HistoryStore historyStore = new HistoryStore(fragment.requireContext());
                NewResponseModel model = response.body();
                Intrinsics.checkNotNull(model);
                if (!Intrinsics.areEqual(model.answer, "no result found")) {
                    if (!Intrinsics.areEqual(model.answer, "No Result Found")) {
                        historyStore.insert(model.value, "", model.answer, System.currentTimeMillis(), "", "", "null", "", "", model.get_result, model.get_result_pdf, model.google, model.youtube);
                    }
                }
                AdGateHelper adGateHelper = AdGateHelper.INSTANCE;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The lambda captures this same response, so the screen that opens later shows the
                // result this listener was created with.
                adGateHelper.show(requireActivity, true, (coins, isEvent) -> onAdFinished(fragment, response, coins, isEvent));
            }

            // Puts model.get_result in the "mathResult" extra for MathSolutionActivity and returns
            // Unit.INSTANCE as the callback's result.
            private static final Unit openSolutionActivity(MathDrawingFragment fragment, Response<NewResponseModel> response, boolean coins, boolean isEvent) {
                Intent intent = new Intent(fragment.requireContext(), MathSolutionActivity.class);
                NewResponseModel model = response.body();
                Intrinsics.checkNotNull(model);
                fragment.startActivity(intent.putExtra("mathResult", model.get_result));
                return Unit.INSTANCE;
            }

            // There are three outcomes. A 2xx body with success true and a non-empty value renders
            // the answer and returns. A success of false, or a null or empty value, shows the
            // requestFailed toast and unlocks the tools. A non-2xx response skips the inner block
            // and reaches the same toast. Any exception, such as a null body failing checkNotNull,
            // is caught and ends with that toast as well.
            @Override
            public void onResponse(Call<NewResponseModel> call, Response<NewResponseModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A pad that has been left has no context for the toast, so its reply is dropped.
                if (!MathDrawingFragment.this.isAdded()) {
                    return;
                }
                try {
                    // Hiding the progress bar first leaves it off in every branch, so the later
                    // hides change nothing.
                    MathDrawingFragment.this.getBinding().progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        NewResponseModel model = response.body();
                        Intrinsics.checkNotNull(model);
                        if (model.success) {
                            Log.e("data", "onResponse: " + model.data);
                            if (model.value != null) {
                                CharSequence value = model.value;
                                Intrinsics.checkNotNullExpressionValue(value, "value");
                                if (value.length() > 0) {
                                    Log.e("TAG", "onSuccess: lResponse.symPyGamma==> " + model.symPyGamma);
                                    // The tools are unlocked before the answer renders, so the
                                    // user can undo, clear or keep drawing on the pad.
                                    MathDrawingFragment.enableControlsFor(MathDrawingFragment.this);
                                    MathView mathView = MathDrawingFragment.this.getBinding().mathView;
                                    // Wrapping the value in \( and \) asks MathView to render it
                                    // as inline LaTeX; the true flag is passed through to
                                    // setDisplayText.
                                    mathView.setDisplayText("\\(" + model.value + "\\)", true);
                                    // The save button gives way to the show-steps row, and
                                    // onViewAdded swaps them back when the user draws a new
                                    // stroke.
                                    MathDrawingFragment.this.getBinding().ivSave.setVisibility(View.GONE);
                                    MathDrawingFragment.this.getBinding().llShowStep.setVisibility(View.VISIBLE);
                                    MathDrawingFragment.this.getBinding().viewDivider.setVisibility(View.VISIBLE);
                                    // Each successful response replaces this listener, so show
                                    // steps always acts on the most recent result.
                                    MathDrawingFragment.this.getBinding().tvShowStep.setOnClickListener(view -> openSolution(MathDrawingFragment.this, response, view));
                                    return;
                                }
                            }
                            // Reached when success is true but the value is null or empty.
                            Context context = MathDrawingFragment.this.requireContext();
                            Toast.makeText(context, ResourceUtils.getString(context, StringRes.requestFailed), Toast.LENGTH_SHORT).show();
                            MathDrawingFragment.this.getBinding().progressBar.setVisibility(View.GONE);
                            MathDrawingFragment.enableControlsFor(MathDrawingFragment.this);
                            return;
                        }
                    }
                    // Reached for a non-2xx status, or for a 2xx body whose success flag is false.
                    Context context = MathDrawingFragment.this.requireContext();
                    Toast.makeText(context, ResourceUtils.getString(context, StringRes.requestFailed), Toast.LENGTH_SHORT).show();
                    MathDrawingFragment.this.getBinding().progressBar.setVisibility(View.GONE);
                    MathDrawingFragment.enableControlsFor(MathDrawingFragment.this);
                } catch (Exception e) {
                    // The tools are unlocked before the toast, so they come back even if
                    // requireContext throws in this handler.
                    e.printStackTrace();
                    MathDrawingFragment.enableControlsFor(MathDrawingFragment.this);
                    Context context = MathDrawingFragment.this.requireContext();
                    Toast.makeText(context, ResourceUtils.getString(context, StringRes.requestFailed), Toast.LENGTH_SHORT).show();
                }
            }

            // Handles network or conversion failures: it logs the message, then, if still
            // attached, shows requestFailed, hides the progress bar and unlocks the tools.
            @Override
            public void onFailure(Call<NewResponseModel> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Log.e(MathDrawingFragment.this.getLogTag(), "onFailure: ddd-> " + t.getMessage());
                // The log above needs no context, but the toast and the view changes do, so a
                // detached fragment stops here.
                if (!MathDrawingFragment.this.isAdded()) {
                    return;
                }
                Context context = MathDrawingFragment.this.requireContext();
                Toast.makeText(context, ResourceUtils.getString(context, StringRes.requestFailed), Toast.LENGTH_SHORT).show();
                MathDrawingFragment.this.getBinding().progressBar.setVisibility(View.GONE);
                MathDrawingFragment.enableControlsFor(MathDrawingFragment.this);
            }
        });
    }

    /**
     * Renders the view off-screen at full display size. With MeasureSpec.EXACTLY the view is
     * re-measured and re-laid out to the screen size, replacing its on-screen layout. For a
     * 1080×2400 display the ARGB_8888 bitmap is 1080*2400*4 ≈ 10.4 MB.
     */
    public final Bitmap captureViewBitmap(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        view.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY));
        // Laying the view out at the origin makes its content begin at the bitmap's top-left
        // corner.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(returnedBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(returnedBitmap);
        // draw paints the view and its children into the bitmap, so the strokes on the pad end up
        // in the captured image.
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * attachToRoot is false, so the inflater does not add the new root to viewGroup.
     */
    @Override
    public MathDrawingFragmentBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        MathDrawingFragmentBinding binding = MathDrawingFragmentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Called by the editor when a stroke is added. It brightens undo, clear, the save label and
     * eraser, enables save, clear and eraser, and dims redo. It also shows the save button and
     * hides the show-steps row, so drawing after a result brings back the save flow.
     */
    @Override
    public void onViewAdded(EditorViewType viewType) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        getBinding().ivUndo.setAlpha(1.0f);
        getBinding().ivClear.setAlpha(1.0f);
        getBinding().tvSave.setAlpha(1.0f);
        getBinding().ivEraser.setAlpha(1.0f);
        getBinding().ivSave.setEnabled(true);
        getBinding().ivClear.setEnabled(true);
        getBinding().ivEraser.setEnabled(true);
        getBinding().ivRedo.setAlpha(0.5f);
        getBinding().ivSave.setVisibility(View.VISIBLE);
        getBinding().llShowStep.setVisibility(View.GONE);
        getBinding().viewDivider.setVisibility(View.GONE);
    }

    @Override
    public void onColorChanged(int colorCode) {
    }

    @Override
    public void onViewChangeStarted(EditorViewType viewType) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     * Resets the theme to "light", the same value the constructor sets.
     */
    @Override
    public void initData() {
        themeMode = "light";
    }

    /**
     * Calls initViews again, which builds a new PhotoEditor on the same view, registers the
     * listeners again and puts the toolbar back in its dimmed start state.
     */
    @Override
    public void refreshScreen() {
        super.refreshScreen();
        initViews();
    }

    /**
     * Builds a scalable editor with the pen on, brush size 7 and eraser size 25. Pen, eraser,
     * undo, redo and clear send their clicks to onClick through this, while save goes to the
     * permission check instead. Until the first stroke, save, clear and eraser stay disabled at
     * half alpha.
     */
    @Override
    public void initViews() {
        super.initViews();
        PhotoEditor photoEditor = new PhotoEditor.PhotoEditorBuilder(requireContext(), getBinding().photoEditorView).setScalable(true).build();
        this.photoEditor = photoEditor;
        Intrinsics.checkNotNull(photoEditor);
        photoEditor.setListener(this);
        photoEditor.setDrawingMode(true);
        photoEditor.setBrushSize(7.0f);
        photoEditor.setEraserSize(25.0f);
        getBinding().ivPen.setOnClickListener(this);
        getBinding().ivEraser.setOnClickListener(this);
        getBinding().ivUndo.setOnClickListener(this);
        getBinding().ivRedo.setOnClickListener(this);
        getBinding().ivClear.setOnClickListener(this);
        getBinding().ivSave.setOnClickListener(view -> checkStoragePermissionAndSave(MathDrawingFragment.this, view));
        getBinding().ivRedo.setAlpha(0.5f);
        getBinding().ivUndo.setAlpha(0.5f);
        getBinding().ivClear.setAlpha(0.5f);
        getBinding().tvSave.setAlpha(0.5f);
        getBinding().ivEraser.setAlpha(0.5f);
        getBinding().ivSave.setEnabled(false);
        getBinding().ivClear.setEnabled(false);
        getBinding().ivEraser.setEnabled(false);
    }

    /**
     * Dispatches on the view id; an id that matches no branch is ignored.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == IdRes.ivPen) {
            enterEditMode();
        } else if (id == IdRes.ivEraser) {
            // Both icons are reset to the same drawables as for the pen, so the selected tool
            // shows only in isErasing and the editor's mode.
            getBinding().ivEraser.setImageResource(DrawableRes.icEraser);
            getBinding().ivPen.setImageResource(DrawableRes.icPen);
            isErasing = true;
            PhotoEditor photoEditor = this.photoEditor;
            Intrinsics.checkNotNull(photoEditor);
            photoEditor.enableEraser();
        } else if (id == IdRes.ivUndo) {
            PhotoEditor photoEditor = this.photoEditor;
            Intrinsics.checkNotNull(photoEditor);
            photoEditor.undo();
            // drawnViews and redoViews are static lists on PhotoEditor and are read after undo.
            // For example, undoing the last stroke leaves drawnViews empty, which dims and
            // disables save, eraser and clear. Redo's alpha changes, but its enabled state stays
            // as it was.
            if (PhotoEditor.drawnViews.size() > 0) {
                getBinding().tvSave.setAlpha(1.0f);
                getBinding().ivEraser.setAlpha(1.0f);
                getBinding().ivClear.setAlpha(1.0f);
                getBinding().ivSave.setEnabled(true);
                getBinding().ivEraser.setEnabled(true);
                getBinding().ivClear.setEnabled(true);
            } else {
                getBinding().tvSave.setAlpha(0.5f);
                getBinding().ivEraser.setAlpha(0.5f);
                getBinding().ivClear.setAlpha(0.5f);
                getBinding().ivSave.setEnabled(false);
                getBinding().ivEraser.setEnabled(false);
                getBinding().ivClear.setEnabled(false);
            }
            // Undo's alpha tracks drawnViews; undo itself stays enabled.
            if (PhotoEditor.drawnViews.size() > 0) {
                getBinding().ivUndo.setAlpha(1.0f);
            } else {
                getBinding().ivUndo.setAlpha(0.5f);
            }
            if (PhotoEditor.redoViews.size() > 0) {
                getBinding().ivRedo.setAlpha(1.0f);
            } else {
                getBinding().ivRedo.setAlpha(0.5f);
            }
        } else if (id == IdRes.ivRedo) {
            PhotoEditor photoEditor = this.photoEditor;
            Intrinsics.checkNotNull(photoEditor);
            // After redo only save and its label follow drawnViews; eraser and clear keep the
            // state they already had.
            photoEditor.redo();
            if (PhotoEditor.drawnViews.size() > 0) {
                getBinding().tvSave.setAlpha(1.0f);
                getBinding().ivSave.setEnabled(true);
            } else {
                getBinding().tvSave.setAlpha(0.5f);
                getBinding().ivSave.setEnabled(false);
            }
            if (PhotoEditor.redoViews.size() > 0) {
                getBinding().ivRedo.setAlpha(1.0f);
            } else {
                getBinding().ivRedo.setAlpha(0.5f);
            }
            if (PhotoEditor.drawnViews.size() > 0) {
                getBinding().ivUndo.setAlpha(1.0f);
            } else {
                getBinding().ivUndo.setAlpha(0.5f);
            }
        } else if (id == IdRes.ivClear) {
            // Clear goes to enterPreviewMode, which wipes the pad and resets the toolbar.
            enterPreviewMode();
        }
    }

    /**
     * Stores the int passed by the editor in selectedColor.
     */
    @Override
    public void onViewSelected(EditorViewType viewType, int i) {
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        selectedColor = i;
    }
}
