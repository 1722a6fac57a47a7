/* Stand-in: kotlinx.coroutines' internal Segment under the name SegmentNode: the same stand-in as ChainSegment. */
package unnamed

typealias SegmentNode = ChainSegment
