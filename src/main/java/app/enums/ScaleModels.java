/*
 * A fixed-size list of three model names; Arrays.asList rejects add and remove.
 */
package app.enums;

import java.util.Arrays;
import java.util.List;

/**
 * Known scale model names.
 */

public interface ScaleModels {

    List<String> SUPPORTED_MODELS = Arrays.asList("QN-Scale","QN-Scale1","QN-S3");
}
