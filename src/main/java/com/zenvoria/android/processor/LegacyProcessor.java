/*
 * Base for response processors. parseAndApply checks the HTTP body held by the Executor, copies
 * any simple message into the executor's result bundle, asks the subclass's parse for
 * content-provider operations, and applies them as one batch under the authority given at
 * construction. Failures become ProcessorException, except batch failures, which become
 * RuntimeException.
 */
package com.zenvoria.android.processor;

import android.content.ContentProviderOperation;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.webservice.Executor;
import com.zenvoria.android.webservice.WebServiceResponse;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import timber.log.Timber;

public abstract class LegacyProcessor {

    /**
     * Extends IOException so callers can treat processing failures as I/O errors. The cause is
     * attached with initCause because the superclass constructor used takes only a message.
     */
    public static class ProcessorException extends IOException {

        public ProcessorException(String message, Throwable cause) {
            super(message);
            initCause(cause);
        }

        @Override
        public String toString() {
            if (getCause() != null) {
                return getLocalizedMessage() + ":" + getCause();
            } else {
                return getLocalizedMessage();
            }
        }
    }


    private static final String TAG = "Processor";
    private final String mAuthority;
    /**
     * Set by parseAndApply before parse runs, so subclasses may read the parsed response inside
     * parse.
     */
    protected WebServiceResponse response;

    public LegacyProcessor(String contentAuthority) {
        mAuthority = contentAuthority;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(LegacyProcessor.class);
    }

    public void parseAndApply(Executor executor) throws ProcessorException {
        logger().v("parseAndApply");
        try {
            // The IllegalStateException is unchecked and not caught below, so a null or empty body
            // escapes parseAndApply as a runtime exception rather than a ProcessorException.
            if (executor.httpEntityContent == null || executor.httpEntityContent.isEmpty()) {
                throw new IllegalStateException("empty HttpEntity");
            }
            response = new WebServiceResponse(executor.httpEntityContent);
            if (response.hasSimpleMessage()) {
                logger().v("has simple message");
                // Copied before parse runs, so the message reaches the bundle even if parsing or
                // the batch later fails.
                executor.restResultBundle.putAll(response.getSimpleMessage());
            }
            ArrayList<ContentProviderOperation> operations = parse(executor);
            // A null result means there is nothing to apply
            if (operations != null)
                executor.mResolver.applyBatch(mAuthority, operations);
        } catch (ProcessorException e) {
            // This catch must precede the IOException one; because ProcessorException is an
            // IOException, it would otherwise be wrapped a second time.
            throw e;
        } catch (IOException e1) {
            throw new ProcessorException("Problem reading response", e1);
        } catch (RemoteException | OperationApplicationException e2) {
            // Batch failures are rethrown unchecked, outside the declared ProcessorException.
            throw new RuntimeException("Problem applying batch operation", e2);
        } catch (JSONException e4) {
            throw new ProcessorException("Problem reading JSON data", e4);
        }
    }

    /**
     * Implementations return operations in the order they must run; null means nothing is applied,
     * as BaselineProcessor returns.
     */
    public abstract ArrayList<ContentProviderOperation> parse(Executor executor)
            throws IOException, JSONException;

}
