// Backend stand-in (not the real server): entry point. A loopback HTTP server (JDK HttpServer) that
// answers every API host of the app from one in-memory State seeded from /server/seed.json.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage from a test: {@code BackendServer s = BackendServer.start(0); ... s.origin() ... s.state() ... s.stop();}
 * Standalone: {@code java -cp ... server.BackendServer [port]} (default 8080) prints the origin and runs until killed.
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Router router;

    private BackendServer(HttpServer http, ExecutorService pool, State state, Router router) {
        this.http = http;
        this.pool = pool;
        this.state = state;
        this.router = router;
    }

    /** Starts a fresh server (fresh seeded state) on 127.0.0.1; port 0 = any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            String origin = "http://127.0.0.1:" + http.getAddress().getPort();
            State state = new State(origin);
            Router router = new Router(state);
            // One line per domain.
            router.add(new ConfigApi(state));
            router.add(new AccountApi(state));
            router.add(new GoodsApi(state));
            router.add(new StoreApi(state));
            router.add(new CartOrderApi(state));
            router.add(new AfterSaleApi(state));
            router.add(new LogisticsApi(state));
            router.add(new SellerApi(state));
            router.add(new StatsApi(state));
            router.add(new FinanceApi(state));
            router.add(new MessageApi(state));
            http.createContext("/", router);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.start();
            return new BackendServer(http, pool, state, router);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:PORT" */
    public String origin() {
        return state.origin;
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        s.router.verbose = true;
        System.out.println(s.origin());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        try {
            new java.util.concurrent.CountDownLatch(1).await();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }
}
