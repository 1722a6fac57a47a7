/* Stand-in: kotlinx.coroutines' internal Segment: the same stand-in as ChainSegment. */
package unnamed

typealias SegmentNode = ChainSegment
