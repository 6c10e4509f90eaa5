package org.kie.kogito.explainability;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * LIME: samples inputs around the original (numbers perturbed in proportion to their size,
 * booleans flipped, text kept), asks the model for each sample, weights the samples by their
 * closeness to the original and fits a weighted linear model for each numeric or boolean output.
 * An input's saliency is its coefficient, in units of its perturbation.
 */
public class LimeExplainer {
    static final double NUMBER_SCALE = 0.1;
    static final double FLIP_PROBABILITY = 0.5;
    static final double RIDGE = 1e-6;

    private final PredictionClient client;
    private final int samples;
    private final Random random;

    public LimeExplainer(PredictionClient client, int samples, String executionId) {
        this.client = client;
        this.samples = samples;
        this.random = new Random(executionId.hashCode());
    }

    /** Output name to (input name to saliency). */
    public Map<String, Map<String, Double>> explain(Map<String, Object> inputs) throws Exception {
        List<String> names = new ArrayList<>(inputs.keySet());
        Map<String, Object> original = client.predict(inputs);
        double[][] features = new double[samples][];
        double[] weights = new double[samples];
        List<Map<String, Object>> outputs = new ArrayList<>(samples);
        double kernelWidth = 0.75 * Math.sqrt(Math.max(1, names.size()));
        for (int s = 0; s < samples; s++) {
            Map<String, Object> sample = new LinkedHashMap<>(inputs);
            double[] x = new double[names.size() + 1];
            x[names.size()] = 1;
            double distance = 0;
            for (int i = 0; i < names.size(); i++) {
                Object value = inputs.get(names.get(i));
                if (value instanceof Number) {
                    double number = ((Number) value).doubleValue();
                    double scale = number == 0 ? NUMBER_SCALE : Math.abs(number) * NUMBER_SCALE;
                    x[i] = random.nextGaussian();
                    sample.put(names.get(i), number + x[i] * scale);
                } else if (value instanceof Boolean && random.nextDouble() < FLIP_PROBABILITY) {
                    x[i] = 1;
                    sample.put(names.get(i), !(Boolean) value);
                }
                distance += x[i] * x[i];
            }
            features[s] = x;
            weights[s] = Math.exp(-distance / (kernelWidth * kernelWidth));
            outputs.add(client.predict(sample));
        }
        Map<String, Map<String, Double>> saliencies = new LinkedHashMap<>();
        for (Map.Entry<String, Object> output : original.entrySet()) {
            if (!(output.getValue() instanceof Number || output.getValue() instanceof Boolean)) {
                continue;
            }
            double[] y = new double[samples];
            for (int s = 0; s < samples; s++) {
                y[s] = toNumber(outputs.get(s).get(output.getKey()));
            }
            double[] coefficients = weightedLeastSquares(features, y, weights);
            Map<String, Double> scores = new LinkedHashMap<>();
            for (int i = 0; i < names.size(); i++) {
                scores.put(names.get(i), coefficients[i]);
            }
            saliencies.put(output.getKey(), scores);
        }
        return saliencies;
    }

    static double toNumber(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return Boolean.TRUE.equals(value) ? 1 : 0;
    }

    /** Solves (XᵀWX + λI) β = XᵀWy by Gaussian elimination with partial pivoting. */
    static double[] weightedLeastSquares(double[][] x, double[] y, double[] w) {
        int n = x[0].length;
        double[][] a = new double[n][n + 1];
        for (int s = 0; s < x.length; s++) {
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    a[i][j] += w[s] * x[s][i] * x[s][j];
                }
                a[i][n] += w[s] * x[s][i] * y[s];
            }
        }
        for (int i = 0; i < n; i++) {
            a[i][i] += RIDGE;
        }
        for (int col = 0; col < n; col++) {
            int pivot = col;
            for (int row = col + 1; row < n; row++) {
                if (Math.abs(a[row][col]) > Math.abs(a[pivot][col])) {
                    pivot = row;
                }
            }
            double[] swap = a[col];
            a[col] = a[pivot];
            a[pivot] = swap;
            for (int row = 0; row < n; row++) {
                if (row != col) {
                    double factor = a[row][col] / a[col][col];
                    for (int k = col; k <= n; k++) {
                        a[row][k] -= factor * a[col][k];
                    }
                }
            }
        }
        double[] beta = new double[n];
        for (int i = 0; i < n; i++) {
            beta[i] = a[i][n] / a[i][i];
        }
        return beta;
    }
}
