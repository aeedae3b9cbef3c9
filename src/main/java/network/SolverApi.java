/*
 * One multipart POST to the solve path under the client's base URL; Gson turns the JSON reply into
 * NewResponseModel.
 */
package network;

import com.math.scanner.maths.solver.equation.solution.camera.model.NewResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/** The solver: a drawing in, its LaTeX and solution page out. */
public interface SolverApi {
    @Multipart
    @POST("solve")
    Call<NewResponseModel> solve(@Part MultipartBody.Part mathImage, @Part("output_format") RequestBody outputFormat,
                                 @Part("theme") RequestBody theme, @Part("language") RequestBody language,
                                 @Part("version") RequestBody version);
}
