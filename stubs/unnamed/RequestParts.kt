/* Stand-ins: the source and callback types RequestHolder keeps; their library is not identified and nothing calls them. */
package unnamed

interface RequestSource

interface RequestCallback
