package network;

import b8.C_2;
import b8.y_2;

import com.math.scanner.maths.solver.equation.solution.camera.model.NewResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import t8.d_2;

/** The solver: a drawing in, its LaTeX and solution page out. */
public interface SolverApi {
    @Multipart
    @POST("solve")
    Call<NewResponseModel> solve(@Part MultipartBody.Part mathImage, @Part("output_format") RequestBody outputFormat,
                                 @Part("theme") RequestBody theme, @Part("language") RequestBody language,
                                 @Part("version") RequestBody version);

    /** The form the drawing pad calls, with the parts it builds. */
    default d_2<NewResponseModel> solve(y_2.c_2 mathImage, C_2 outputFormat, C_2 theme, C_2 language, C_2 version) {
        return new d_2<>(solve(mathImage == null ? null : mathImage.part, outputFormat.body, theme.body, language.body, version.body));
    }
}
