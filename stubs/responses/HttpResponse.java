// Stand-in for the HTTP library's response, reached only by dead CallbackAdapter branches; compile only.
package responses;

public class HttpResponse {
}
