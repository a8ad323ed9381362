/*
 * Runs one of five deferred jobs on whatever thread executes it, with kind choosing the branch in
 * run. Kind 0 completes a launcher and starts an activity for result. Kind 1 moves work into the
 * foreground and starts its service. Kind 2 opens a client transport socket, through a proxy or
 * TLS when configured, then installs its frame handler. Kinds 3 and 4 query conditional properties
 * from a measurement service: 3 hands the list to a thread waiting on an AtomicReference, and 4
 * delivers it through the deep link handler. The five Object fields mean different things for each
 * kind, and each constructor fixes that mapping.
 */
package app.ads.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.FrameHandler;
import com.google.android.gms.internal.measurement.PropertiesReceiver;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import analytics.AppMeasurementImpl;
import analytics.DeepLinkHandler;
import analytics.EventListener;
import analytics.Logger;
import analytics.MeasurementConnection;
import analytics.MeasurementServiceInterface;

import checks.Require;

import foreground.ForegroundIntents;
import foreground.ForegroundStarter;

import frames.ErrorCode;
import frames.FrameReader;

import futures.CancellationMarker;
import futures.SettableResult;

import processing.WorkProcessor;

import rpc.AttributeSet;
import rpc.ProxiedSocketAddress;
import rpc.RpcStatus;
import rpc.RpcStatusException;
import rpc.SecurityLevel;
import rpc.TlsInfo;
import rpc.TransportKeys;

import rpcutil.AuthorityUtil;
import rpcutil.SecurityAttributes;

import streams.BufferedInput;
import streams.SocketInput;

import transport.ClientTransport;
import transport.DeferredSink;
import transport.PlaceholderSource;
import transport.StateChecks;
import transport.TlsUpgrader;

import updates.ForegroundUpdater;

import work.MapBuilder;
import work.WorkRecord;

import workinfo.ForegroundDetails;

/**
 * Runs one of several deferred tasks, chosen by {@code kind}; the Object fields hold that task's arguments.
 */
public final class ConditionalPropertyTask implements Runnable {

    /**
     * The dedicated constructors set 0, 3 or 4, and the general constructor accepts any value; any
     * value other than 0 to 3 runs the default branch.
     */
    public final int kind;

    /**
     * The field's type depends on kind: ConnectionCallbacks for 0, SettableResult for 1,
     * CountDownLatch for 2, AtomicReference for 3 and EventListener for 4.
     */
    public final Object target;
    public final Object payload;
    public final Object first;
    public final Object second;
    public final Object owner;

    /**
     * Used by ConnectionCallbacks.onOpened. The activity goes in payload and the extras map in
     * owner.
     */
    public ConditionalPropertyTask(ConnectionCallbacks callbacks, Activity activity, String firstValue, String secondValue, HashMap extras) {
        this.kind = 0;
        this.target = callbacks;
        this.payload = activity;
        this.first = firstValue;
        this.second = secondValue;
        this.owner = extras;
    }

    /**
     * Runs inside the AtomicReference's monitor. Every exit, including the early return, reaches
     * notify in the finally block, so a thread waiting on the reference wakes once a result or an
     * empty list has been stored.
     */
    private final void fetchLegacyConditionalProperties() {
        AtomicReference atomicReference = (AtomicReference) target;
        synchronized (atomicReference) {
            try {
                MeasurementConnection connection = (MeasurementConnection) owner;
                MeasurementServiceInterface service = connection.service;
                // A null service means the connection is not bound, so the code falls through to
                // logging and an empty result.
                if (service != null) {
                    // TextUtils.isEmpty returns true for null, so the listener-based query is the
                    // branch taken here.
                    if (TextUtils.isEmpty(null)) {
                        EventListener eventListener = (EventListener) payload;
                        atomicReference.set(service.getConditionalProperties((String) first, (String) second, eventListener));
                    } else {
                        atomicReference.set(service.getConditionalPropertiesByApp(null, (String) first, (String) second));
                    }
                    // Only a query that returned is counted as a service call. A RemoteException
                    // skips this line.
                    connection.recordServiceCall();
                    return;
                }
                Logger logger = ((AppMeasurementImpl) connection.host).logger;
                AppMeasurementImpl.checkInitialized(logger);
                logger.error.log("(legacy) Failed to get conditional properties; not connected to service", null,
                        (String) first, (String) second);
                // Stores an empty list rather than leaving the reference unchanged, so the waiter
                // reads a list in both failure cases.
                atomicReference.set(Collections.EMPTY_LIST);
            } catch (RemoteException remoteException) {
                Logger logger = ((AppMeasurementImpl) ((MeasurementConnection) owner).host).logger;
                AppMeasurementImpl.checkInitialized(logger);
                logger.error.log("(legacy) Failed to get conditional properties; remote exception", null, (String) first,
                        remoteException);
                atomicReference.set(Collections.EMPTY_LIST);
            } finally {
                // notify must be called while holding the monitor, which the enclosing
                // synchronized block guarantees. Otherwise it would throw
                // IllegalMonitorStateException.
                atomicReference.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {

            // The launcher is completed before the activity is started for result, using request
            // code 0.
            case 0: {
                ((ConnectionCallbacks) target).launcher.complete();
                String firstValue = (String) first;
                String secondValue = (String) second;
                ((Activity) payload).startActivityForResult(com.bumptech.glide.IntentFactory.create(firstValue, secondValue, (HashMap) owner), 0);
                break;
            }

            case 1: {
                try {
                    SettableResult result = (SettableResult) target;
                    // If the result was already cancelled, the foreground start is skipped, but
                    // the result is still set to null below.
                    if (!(result.value instanceof CancellationMarker)) {
                        String idString = ((UUID) payload).toString();
                        ForegroundUpdater updater = (ForegroundUpdater) owner;
                        WorkRecord record = updater.workRecords.findById(idString);
                        // A missing record or one in a finished state throws. The catch below
                        // turns that into the result's exception rather than letting it escape
                        // run.
                        if (record == null || StateChecks.isFinished(record.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundStarter starter = updater.foregroundStarter;
                        ForegroundDetails details = (ForegroundDetails) first;
                        ((WorkProcessor) starter).startForeground(idString, details);
                        Intent intent = ForegroundIntents.createStartIntent((Context) second, com.bumptech.glide.WorkIds.idOf(record), (ForegroundDetails) first);
                        ((Context) second).startService(intent);
                    }
                    // Reached both after starting foreground work and after the cancelled skip.
                    result.set(null);
                } catch (Throwable throwable) {
                    ((SettableResult) target).setException(throwable);
                }
                break;
            }

            case 2: {
                // Opens the socket (through a proxy and TLS when configured) and then installs the frame handler.
                ClientTransport transport = (ClientTransport) owner;
                // Starts on a placeholder source so the finally block always has input for the
                // FrameReader, even when the socket is never opened.
                BufferedInput input = new BufferedInput(new PlaceholderSource());
                try {
                    // Waits for the first latch, then up to 1000 ms at the barrier for the second
                    // handshake thread.
                    try {
                        ((CountDownLatch) target).await();
                        ((CyclicBarrier) payload).await(1000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag, and connecting continues.
                        Thread.currentThread().interrupt();
                    } catch (TimeoutException | BrokenBarrierException e) {
                        transport.startGoAway(0, ErrorCode.INTERNAL_ERROR,
                                RpcStatus.TIMED_OUT.withDescription("Timed out waiting for second handshake thread. The transport executor pool may have run out of threads"));
                        // This return still runs the finally block: a frame handler is installed
                        // over the placeholder input and the second latch is released.
                        return;
                    }

                    ProxiedSocketAddress proxied = transport.proxiedAddress;
                    // Without a proxied address the code connects directly to the transport
                    // address. Otherwise it tunnels through the proxy using its credentials.
                    if (proxied == null) {
                        transport.connectingSocket = transport.socketFactory.createSocket(transport.address.getAddress(),
                                transport.address.getPort());
                    } else {
                        InetSocketAddress proxyAddress = proxied.proxyAddress;
                        // A null proxy address becomes an UNSUPPORTED status. The
                        // RpcStatusException catch below turns it into a go-away.
                        if (proxyAddress == null) {
                            RpcStatus status = RpcStatus.UNSUPPORTED.withDescription("Unsupported SocketAddress implementation "
                                    + String.valueOf(proxyAddress));
                            throw new RpcStatusException(status);
                        }
                        transport.connectingSocket = ClientTransport.createProxySocket(transport, proxied.targetAddress, proxyAddress,
                                proxied.username, proxied.password);
                    }

                    SSLSocketFactory sslSocketFactory = transport.sslSocketFactory;
                    // TLS is used only when an SSL factory is configured. The hostname comes from
                    // the authority's URI, or from the raw authority when that URI has no host.
                    if (sslSocketFactory != null) {
                        HostnameVerifier hostnameVerifier = transport.hostnameVerifier;
                        Socket plainSocket = transport.connectingSocket;
                        String authority = transport.authority;
                        URI uri = AuthorityUtil.toUri(authority);
                        SSLSocket sslSocket = TlsUpgrader.upgrade(sslSocketFactory, hostnameVerifier, plainSocket,
                                uri.getHost() != null ? uri.getHost() : authority,
                                transport.authorityPort(), transport.connectionSpec);
                        // The session is kept for the attributes below and for the TlsInfo step.
                        // The TLS socket replaces the plain one from here on.
                        transport.sslSession = sslSocket.getSession();
                        transport.connectingSocket = sslSocket;
                    }

                    // Disables Nagle's algorithm so small frames are sent without delay.
                    transport.connectingSocket.setTcpNoDelay(true);
                    SocketInput socketInput = com.bumptech.glide.DisplayAndSocketUtils.inputOf(transport.connectingSocket);
                    input = new BufferedInput(socketInput);

                    ((DeferredSink) first).connect(com.bumptech.glide.DisplayAndSocketUtils.outputOf(transport.connectingSocket), transport.connectingSocket);
                    AttributeSet attributes = transport.attributes;
                    // Builds on the existing attributes. The security level is NONE without TLS
                    // and PRIVACY_AND_INTEGRITY with it.
                    MapBuilder builder = new MapBuilder(25, attributes);
                    builder.put(TransportKeys.REMOTE_ADDRESS, transport.connectingSocket.getRemoteSocketAddress());
                    builder.put(TransportKeys.LOCAL_ADDRESS, transport.connectingSocket.getLocalSocketAddress());
                    builder.put(TransportKeys.SSL_SESSION, transport.sslSession);
                    builder.put(SecurityAttributes.SECURITY_LEVEL,
                            transport.sslSession == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
                    transport.attributes = builder.build();
                } catch (RpcStatusException e) {
                    // Status failures shut the transport down with that status. Any other
                    // exception goes to onException.
                    transport.startGoAway(0, ErrorCode.INTERNAL_ERROR, e.status);
                    return;
                } catch (Exception e) {
                    transport.onException(e);
                    return;
                } finally {
                    // Runs on success and on every failure, so the second latch is always released
                    // and a frame handler always exists. On failure it reads from the placeholder
                    // input.
                    FrameReader reader = new FrameReader(input);
                    transport.frameHandler = new FrameHandler(transport, reader);
                    ((CountDownLatch) second).countDown();
                }

                // Reached only on success. The opened socket becomes the transport's socket under
                // the transport lock.
                synchronized (transport.lock) {
                    Socket connected = transport.connectingSocket;
                    Require.notNull(connected, "socket");
                    transport.socket = connected;
                    SSLSession sslSession = transport.sslSession;
                    if (sslSession != null) {
                        new TlsInfo(sslSession);
                    }
                }
                break;
            }

            // Kind 3: runs the synchronized lookup that fills the AtomicReference.
            case 3: {
                fetchLegacyConditionalProperties();
                break;
            }

            // Kind 4 and any other value of kind not listed above.
            default: {
                PropertiesReceiver receiver = (PropertiesReceiver) payload;
                String secondValue = (String) second;
                String firstValue = (String) first;
                MeasurementConnection connection = (MeasurementConnection) owner;
                // Starts empty, so the finally block delivers an empty list when the service is
                // missing or the call fails.
                ArrayList arrayList = new ArrayList<>();
                try {
                    MeasurementServiceInterface service = connection.service;
                    if (service == null) {
                        Logger logger = ((AppMeasurementImpl) connection.host).logger;
                        AppMeasurementImpl.checkInitialized(logger);
                        logger.error.logValues(firstValue, secondValue,
                                "Failed to get conditional properties; not connected to service");
                        // The finally block still runs, so the receiver gets the empty list.
                        return;
                    }
                    arrayList = DeepLinkHandler.convertProperties(service.getConditionalProperties(firstValue, secondValue, (EventListener) target));
                    connection.recordServiceCall();
                } catch (RemoteException remoteException) {
                    Logger logger = ((AppMeasurementImpl) connection.host).logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.error.log("Failed to get conditional properties; remote exception", firstValue, secondValue, remoteException);
                } finally {
                    DeepLinkHandler handler = ((AppMeasurementImpl) connection.host).deepLinkHandler;
                    AppMeasurementImpl.checkInitialized(handler);
                    // Delivery happens on every path, whether the query succeeded or failed.
                    handler.deliverProperties(receiver, arrayList);
                }
                break;
            }
        }
    }

    /**
     * General constructor for any kind. Its parameter order differs from the field order: owner
     * comes first and kind last.
     */
    public ConditionalPropertyTask(Object owner, Object target, Object payload, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4: the listener goes in target and the receiver in payload.
     */
    public ConditionalPropertyTask(MeasurementConnection connection, String firstValue, String secondValue, EventListener eventListener, PropertiesReceiver receiver) {
        this.kind = 4;
        this.first = firstValue;
        this.second = secondValue;
        this.target = eventListener;
        this.payload = receiver;
        this.owner = connection;
    }

    /**
     * Kind 3: the caller keeps the AtomicReference and waits on it for the list.
     */
    public ConditionalPropertyTask(MeasurementConnection connection, AtomicReference atomicReference, String firstValue, String secondValue, EventListener eventListener) {
        this.kind = 3;
        this.target = atomicReference;
        this.first = firstValue;
        this.second = secondValue;
        this.payload = eventListener;
        this.owner = connection;
    }

}
