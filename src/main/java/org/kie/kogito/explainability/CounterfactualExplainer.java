package org.kie.kogito.explainability;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.kie.kogito.explainability.api.CounterfactualDomain;
import org.kie.kogito.explainability.api.CounterfactualDomainCategorical;
import org.kie.kogito.explainability.api.CounterfactualDomainRange;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.ExplainabilityStatus;

/**
 * Counterfactual search: looks in the search domains (ranges: numbers within the bounds;
 * categorical: the listed values; inputs without a domain stay as they are) for inputs whose
 * outputs equal the goals (numbers within a small tolerance), preferring those closest to the
 * original inputs, within the request's running time.
 * <p>
 * From the original inputs, then from random points, it descends coordinate by coordinate on the
 * distance of the outputs from the goals (a grid over each range, then a golden-section search
 * near the best grid point; every category); once the goals are met, it moves each input back
 * toward its original value as far as the goals stay met.
 */
public class CounterfactualExplainer {
    static final double TOLERANCE = 1e-3;
    static final int GRID = 21;
    static final int MAX_EVALUATIONS = 1000;
    static final long DEFAULT_RUNNING_SECONDS = 60;

    private final PredictionClient client;
    private final CounterfactualExplainabilityRequest request;
    private final Map<String, CounterfactualDomain> domains;
    private final List<String> names;
    private final Random random;
    private final long deadline;
    private int evaluations;

    /** Inputs with their outputs and the distance of those outputs from the goals. */
    static final class Candidate {
        final Map<String, Object> inputs;
        final Map<String, Object> outputs;
        final double loss;

        Candidate(Map<String, Object> inputs, Map<String, Object> outputs, double loss) {
            this.inputs = inputs;
            this.outputs = outputs;
            this.loss = loss;
        }
    }

    public CounterfactualExplainer(PredictionClient client, CounterfactualExplainabilityRequest request) {
        this.client = client;
        this.request = request;
        this.domains = request.getSearchDomains();
        this.names = new ArrayList<>(domains.keySet());
        this.random = new Random(request.getCounterfactualId().hashCode());
        long seconds = request.getMaxRunningTimeSeconds() == null ? DEFAULT_RUNNING_SECONDS
                : request.getMaxRunningTimeSeconds();
        this.deadline = System.currentTimeMillis() + seconds * 1000;
    }

    public CounterfactualExplainabilityResult explain() throws Exception {
        Map<String, Object> start = new LinkedHashMap<>(request.getOriginalInputs());
        for (String name : names) {
            start.put(name, clamp(domains.get(name), start.get(name)));
        }
        Candidate best = null;
        Map<String, Object> point = start;
        while (!exhausted()) {
            Candidate found = descend(point);
            if (found.loss == 0) {
                found = moveBack(found, start);
                if (best == null || distance(found.inputs, start) < distance(best.inputs, start)) {
                    best = found;
                }
                if (distance(best.inputs, start) == 0) {
                    break;
                }
            }
            point = randomPoint(start);
        }
        return new CounterfactualExplainabilityResult(request.getExecutionId(), request.getCounterfactualId(),
                ExplainabilityStatus.SUCCEEDED, null, best != null, best == null ? null : best.inputs,
                best == null ? null : best.outputs);
    }

    private boolean exhausted() {
        return evaluations >= MAX_EVALUATIONS || System.currentTimeMillis() > deadline;
    }

    private Candidate evaluate(Map<String, Object> inputs) throws Exception {
        evaluations++;
        Map<String, Object> outputs = client.predict(inputs);
        double loss = 0;
        for (Map.Entry<String, Object> goal : request.getGoals().entrySet()) {
            Object output = outputs.get(goal.getKey());
            if (goal.getValue() instanceof Number && output instanceof Number) {
                double wanted = ((Number) goal.getValue()).doubleValue();
                double difference = Math.abs(((Number) output).doubleValue() - wanted) / Math.max(1, Math.abs(wanted));
                loss += difference <= TOLERANCE ? 0 : difference;
            } else if (!Objects.equals(goal.getValue(), output)) {
                loss += 1;
            }
        }
        return new Candidate(inputs, outputs, loss);
    }

    private Candidate with(Candidate candidate, String name, Object value) throws Exception {
        Map<String, Object> inputs = new LinkedHashMap<>(candidate.inputs);
        inputs.put(name, value);
        return evaluate(inputs);
    }

    private Candidate descend(Map<String, Object> point) throws Exception {
        Candidate current = evaluate(point);
        boolean improved = true;
        while (current.loss > 0 && improved && !exhausted()) {
            improved = false;
            for (String name : names) {
                if (current.loss == 0 || exhausted()) {
                    break;
                }
                Candidate best = current;
                CounterfactualDomain domain = domains.get(name);
                if (domain instanceof CounterfactualDomainCategorical) {
                    for (Object category : ((CounterfactualDomainCategorical) domain).getCategories()) {
                        best = better(best, with(current, name, category));
                    }
                } else {
                    CounterfactualDomainRange range = (CounterfactualDomainRange) domain;
                    double step = (range.getUpperBound() - range.getLowerBound()) / (GRID - 1);
                    for (int i = 0; i < GRID; i++) {
                        best = better(best, with(current, name, range.getLowerBound() + i * step));
                    }
                    if (best.loss > 0) {
                        best = goldenSection(best, name, range, step);
                    }
                }
                improved |= best != current;
                current = best;
            }
        }
        return current;
    }

    private static Candidate better(Candidate best, Candidate candidate) {
        return candidate.loss < best.loss ? candidate : best;
    }

    private Candidate goldenSection(Candidate best, String name, CounterfactualDomainRange range, double step)
            throws Exception {
        double center = ((Number) best.inputs.get(name)).doubleValue();
        double low = Math.max(range.getLowerBound(), center - step);
        double high = Math.min(range.getUpperBound(), center + step);
        double ratio = (Math.sqrt(5) - 1) / 2;
        for (int i = 0; i < 30 && best.loss > 0 && !exhausted(); i++) {
            Candidate left = with(best, name, high - ratio * (high - low));
            Candidate right = with(best, name, low + ratio * (high - low));
            if (left.loss < right.loss) {
                high = ((Number) right.inputs.get(name)).doubleValue();
            } else {
                low = ((Number) left.inputs.get(name)).doubleValue();
            }
            best = better(better(best, left), right);
        }
        return best;
    }

    /** Moves each input back toward its start value, as far as the goals stay met. */
    private Candidate moveBack(Candidate found, Map<String, Object> start) throws Exception {
        for (String name : names) {
            if (Objects.equals(found.inputs.get(name), start.get(name)) || exhausted()) {
                continue;
            }
            Candidate candidate = with(found, name, start.get(name));
            if (candidate.loss == 0) {
                found = candidate;
            } else if (domains.get(name) instanceof CounterfactualDomainRange) {
                double away = ((Number) found.inputs.get(name)).doubleValue();
                double toward = ((Number) start.get(name)).doubleValue();
                for (int i = 0; i < 20 && !exhausted(); i++) {
                    candidate = with(found, name, (away + toward) / 2);
                    if (candidate.loss == 0) {
                        found = candidate;
                        away = (away + toward) / 2;
                    } else {
                        toward = (away + toward) / 2;
                    }
                }
            }
        }
        return found;
    }

    /** Sum over the searched inputs of their change from the start: a share of the range, or 1 for another category. */
    private double distance(Map<String, Object> inputs, Map<String, Object> start) {
        double distance = 0;
        for (String name : names) {
            Object original = start.get(name);
            if (domains.get(name) instanceof CounterfactualDomainRange) {
                CounterfactualDomainRange range = (CounterfactualDomainRange) domains.get(name);
                double width = Math.max(range.getUpperBound() - range.getLowerBound(), Double.MIN_VALUE);
                distance += Math.abs(((Number) inputs.get(name)).doubleValue() - ((Number) original).doubleValue()) / width;
            } else if (!Objects.equals(inputs.get(name), original)) {
                distance += 1;
            }
        }
        return distance;
    }

    private Map<String, Object> randomPoint(Map<String, Object> start) {
        Map<String, Object> point = new LinkedHashMap<>(start);
        for (String name : names) {
            CounterfactualDomain domain = domains.get(name);
            if (domain instanceof CounterfactualDomainCategorical) {
                List<Object> categories = ((CounterfactualDomainCategorical) domain).getCategories();
                point.put(name, categories.get(random.nextInt(categories.size())));
            } else {
                CounterfactualDomainRange range = (CounterfactualDomainRange) domain;
                point.put(name, range.getLowerBound()
                        + random.nextDouble() * (range.getUpperBound() - range.getLowerBound()));
            }
        }
        return point;
    }

    /** The value itself when it is in the domain, else the nearest bound or the first category. */
    static Object clamp(CounterfactualDomain domain, Object value) {
        if (domain instanceof CounterfactualDomainCategorical) {
            List<Object> categories = ((CounterfactualDomainCategorical) domain).getCategories();
            return categories.contains(value) ? value : categories.get(0);
        }
        CounterfactualDomainRange range = (CounterfactualDomainRange) domain;
        double number = value instanceof Number ? ((Number) value).doubleValue() : range.getLowerBound();
        if (value instanceof Number && number >= range.getLowerBound() && number <= range.getUpperBound()) {
            return value;
        }
        return Math.min(range.getUpperBound(), Math.max(range.getLowerBound(), number));
    }
}
