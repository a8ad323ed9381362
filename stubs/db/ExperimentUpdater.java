// Stand-in for an in-app messaging experiment updater, reached only by a dead DeferredAction branch; compile only.
package db;

import experiments.ExperimentException;
import experiments.ExperimentInfo;

public class ExperimentUpdater {
    public ExperimentClient experimentClient;

    public interface ExperimentClient {
        void setActiveExperiment(ExperimentInfo info) throws ExperimentException;
    }
}
