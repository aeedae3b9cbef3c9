/*
 * Plain public fields that Gson fills by name from the solver's JSON; a key missing from the reply
 * leaves its field null, or false for success.
 */
package com.math.scanner.maths.solver.equation.solution.camera.model;

/** The solver's reply, read by Gson. */
public class NewResponseModel {
    public boolean success;
    public String value;
    public String answer;
    public String data;
    public String symPyGamma;
    public String get_result;
    public String get_result_pdf;
    public String google;
    public String youtube;
}
