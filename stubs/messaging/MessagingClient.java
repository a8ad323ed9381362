// Stand-in for the messaging library's RPC client, reached only by dead branches; compile only.
package messaging;

public final class MessagingClient {
    public static int counter;
}
