package unnamed;

/*
 * The states that ComposableLambdaGroup's branches 10, 11, 14 and 17 capture (with ChatSession). Nothing in the app creates those
 * branches, so nothing is known of these types beyond their names.
 */

class PairingState {
}

class ScanStatus {
}

class ScanState {
}

class ConnState {
}

