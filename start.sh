#!/bin/sh
# Starts the content server stand-in, opens the app in Robolectric and prints its first screen.
cd "$(dirname "$0")" || exit 1
python3 stubs/content_server.py 2>/dev/null &
server=$!
trap 'kill $server' EXIT
mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
