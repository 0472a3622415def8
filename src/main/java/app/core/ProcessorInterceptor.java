/*
 * Runs the processors from InterceptProcessors over each request before it is sent and again after
 * it completes, in ascending priority order. The list is built and sorted once per interceptor
 * instance. A processor that handles an event and is exclusive stops the processors after it from
 * seeing that event.
 */
package app.core;

import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;
import com.nearme.play.common.net.processor.InterceptProcessor;
import com.nearme.play.common.net.processor.InterceptProcessors;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Passes each request and response to the registered processors, ordered by priority.
 */
public class ProcessorInterceptor implements RequestInterceptor {

    private List<InterceptProcessor> processors;

    public ProcessorInterceptor() {
        sortProcessors();
    }

    private void sortProcessors() {
        processors = InterceptProcessors.createProcessors();
        // Sorting happens in place, so the list returned by createProcessors must be modifiable.
        Collections.sort(processors, new PriorityComparator());
    }

    @Override
    public boolean apply(Request request) {
        // The interceptor applies to every request.
        return true;
    }

    @Override
    public void preIntercept(Request request) {
        // Null entries are skipped. A processor that returns false never stops the chain, even if
        // it is exclusive.
        for(InterceptProcessor processor: processors) {
            if(processor != null
                    && processor.onRequest(request)){


                if(processor.isExclusive()) {
                    return;
                }
            }
        }
    }

    @Override
    public void afterIntercept(Request request, NetworkResponse response, Exception e) {
        // Every completed request goes through onFailure with the response and exception as given,
        // under the same exclusive-stop rule as preIntercept.
        for(InterceptProcessor processor: processors) {
            if(processor != null
                    && processor.onFailure(request, response, e)){

                if(processor.isExclusive()) {
                    return;
                }
            }
        }
    }

    private class PriorityComparator implements Comparator<InterceptProcessor>{
        @Override
        public int compare(InterceptProcessor o1, InterceptProcessor o2) {
            // Lower priority values sort first; for example, priorities 5, 1, 3 run as 1, 3, 5.
            // Ties keep their list order, because Collections.sort is stable.
            return o1.getPriority() == o2.getPriority() ? 0 :
                    (o1.getPriority() < o2.getPriority() ? -1 : 1);
        }
    }
}
