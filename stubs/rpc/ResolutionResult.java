// Stand-in for an RPC library's resolution result, reached only by dead DeferredAction branches; compile only.
package rpc;

import builders.ResultBuilder;

public class ResolutionResult {
    public final ValueOrStatus addresses;
    public final ResolverAttributes attributes;
    public final ConfigHolder serviceConfig;

    public ResolutionResult(ValueOrStatus addresses, ResolverAttributes attributes, ConfigHolder serviceConfig) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }

    public static ResultBuilder newBuilder() {
        return new ResultBuilder();
    }
}
